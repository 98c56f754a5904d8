package com.zennezo.plamexam.bean;

/**
 * Holds content, product and doctor ids, two flags, a message and a remark, with no behavior.
 */
public class ConsuleFreeBean {

    public String content;
    public String productId;
    public boolean flag;
    public String doctorId;
    public boolean existReport;
    public String msg;
    public String remark;
}
