/*
 * Row with string ids and a note, plus an int item id and no behaviour.
 */
package com.zennezo.plamexam.bean;

/**
 * #个检组合套餐项目列表
 */
public class PhysicalListBean {
    public String examPackageID;
    public String examFeeItemName;
    public String userId;
    public String note;
    public int idExamFeeItem;
}
