/*
 * One comment with its author, image, text, an integer grade and a numeric createTime.
 */
package com.zennezo.plamexam.bean;

public class MyCommentBean {
    public String customerName;
    public String imgSrc;
    public String content;
    public long createTime;
    public int grade;
    public String evaluateTypeStr;
}
