package com.zennezo.plamexam.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so every field must stay a serializable type. All fields here are
 * primitives or String.
 */
public class PicAndNewsEvaluateBean implements Serializable {
    /**
     * whetherEvaluate (是否评价:0 否、1是)
     * insOrderCommentId (评价)
     * commentContent (评价内容)
     * commentTime (评价时间)
     * commentGrade (评价等级)
     * createTime (创建时间)
     * cspOrderId (订单的id)
     * customLogo (用户头像)
     * customName （用户名称）
     * updateTime
     * customId
     * name (医生名字)
     * department （医生科室）
     * positionalTitles (医生职称)
     * logoUrl (医生的头像)
     * doctorId
     * authroizeCompany（医生医院）
     */
    public boolean whetherEvaluate;
    public String insOrderCommentId;
    public String commentContent;
    /**
     * commentTime and updateTime are longs, while createTime is a String, so these times arrive in
     * different forms.
     */
    public long commentTime;
    public int commentGrade;
    public String createTime;
    public String cspOrderId;
    public String customLogo;
    public String customName;
    public long updateTime;
    public String customId;
    public String name;
    public String department;
    public String positionalTitles;
    public String logoUrl;
    public String doctorId;
    public String authroizeCompany;

}
