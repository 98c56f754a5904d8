/*
 * Holds an institution's name, code, address and service date as plain strings.
 */
package com.zennezo.plamexam.bean;

public class DepartCodeBean {

    public String institutionName;
    public String serviceDate;
    public String institutionCode;
    public String institutionAddr;
}
