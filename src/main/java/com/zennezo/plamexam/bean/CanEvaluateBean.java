/*
 * Pairs a boolean result with a description text; the sample pairs true with a label.
 */
package com.zennezo.plamexam.bean;

public class CanEvaluateBean {

    /**
     bool:true
     description"正常"
     */

    public boolean bool;
    public String description;
}
