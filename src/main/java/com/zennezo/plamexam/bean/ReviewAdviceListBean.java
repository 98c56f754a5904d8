package com.zennezo.plamexam.bean;

public class ReviewAdviceListBean {

    /**
     * url : 报告id
     * content : 内容
     * name : 名字
     * time : 时间
     */

    public String url;
    public String content;
    public String name;
    public String time;
}
