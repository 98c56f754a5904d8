package com.zennezo.plamexam.bean;

/**
 * Counts are int and read as 0 when the JSON omits them.
 */
public class AppGoodsSuppilerBean {
    public String mainPicture;//机构主图
    public String synopsis;//简介
    public String institutionDesc;//机构描述
    public String institutionId;//机构id
    public String institutionName;//机构名称
    public String medicalExamReportLogo;//检查中的机构logo
    public String institutionLogo;//机构logo
    public int productTotal;//可订购商品总数
    public int productQuantitySold;//已订购产品总数
}
