package com.zennezo.plamexam.bean;

/**
 * summery and checkDateRemark contain HTML markup in the sample, such as font and br tags, so
 * plain text display shows the tags.
 */
public class ApplyRecordListBean {

    /**
     * summery : 2017-07-11 14:07:26<html><body><p>申请订单 <font color='red'>取消<font/>。<font color='red'>无法加急申请<font/>。</p></body></html>
     * checkDateRemark : 预计2至3个工作日完成检查。（8月12日后请选择9月12日前的时间！）<br>预计2至3个工作日完成检查。（8月12日后请选择9月12日前的时间！）
     * applyStatus : 2
     * applyStatusStr : 申请已关闭
     * applyCode : PE2017TJ00000006
     * applyTime : 2017-07-11 14:07:26
     */

    public String customerName;
    public String summery;
    public String checkUnitName;
    public String checkDateRemark;
    public int applyStatus;
    public String applyStatusStr;
    public String applyCode;
    public String applyTime;
}
