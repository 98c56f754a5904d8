/*
 * Carries a report's work number, customer and doctor details, abnormal count and viewed status.
 * It also holds a recheck task id and an appointment time, all as plain public fields.
 */
package com.zennezo.plamexam.bean;

public class ReViewColorDetailsBean {

    /**
     * workNo:工作号
     * customId：客户id
     * userId：用户id
     * unitName：激询体检报告
     * customName：客户名称
     * abnormalNum：异常个数
     * checkDate：检查时间
     * status：是否查看 0:未查看 1:查看过
     * department：科室
     * doctorHeadImg：医生头像
     * doctorId：医生id
     * doctorName：医生名称
     * doctorTitle：医生职称
     * hospital：医生所属医院
     * specialty：医生专长
     * unitCode:科室id
     */
    public String workNo;
    public String customId;
    public String userId;
    public String unitName;
    public String customName;
    /**
     * The abnormal count is stored as a String, so numeric comparisons need parsing first.
     */
    public String abnormalNum;
    public String checkDate;
    /**
     * Only 0 and 1 are described for this field; no other value is checked or mapped here.
     */
    public int status;
    public String department;
    public String doctorHeadImg;
    public String doctorId;
    public String doctorName;
    public String doctorTitle;
    public String hospital;
    public String specialty;
    public String unitCode;
    public String unitLogo;

    public String recheckPlanTaskId;
    public String appointmentTime;

}
