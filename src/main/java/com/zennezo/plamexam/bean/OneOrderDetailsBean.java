/*
 * Details of one order item, with doctor and audio fields.
 */
package com.zennezo.plamexam.bean;

public class OneOrderDetailsBean {
    public String accountId;
    public String workNo;
    public String title;
    public String productId;
    public String productDesc;
    public String doctorId;
    public String doctorName;
    public String hospital;
    public String voiceUrl;
    public String voiceSignUrl;
    public int voiceTime;
    public int listenNum;
    public String unitCode;
    /**
     * Starts at -1 rather than 0, so a value that was never assigned can be told apart from a
     * received 0.
     */
    public int mediaPlayerType=-1;

    public String doctorIcon;
    public int buyFlag;
}
