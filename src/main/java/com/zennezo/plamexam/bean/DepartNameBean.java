/*
 * Wraps a single name string.
 */
package com.zennezo.plamexam.bean;

public class DepartNameBean {
    public String name;
}
