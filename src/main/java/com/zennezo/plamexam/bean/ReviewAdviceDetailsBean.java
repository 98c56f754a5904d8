/*
 * Holds a recheck recommendation: the report, the customer, an abnormal summary, doctor details
 * and a list of items to recheck. Each item has a severity and an advised date.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class ReviewAdviceDetailsBean {

    /**
     * workNo:(报告id)(已传)
     * customId：客户id(已传)
     * userId：用户id（已传）
     * customName：报告名称（已传）
     * abnormalItems：（已传）
     * abnormalNum：异常个数（已传）
     * checkDate：检查时间（已传）
     * recheckDate：复查时间 时间戳（已传）
     * department：科室（已传）
     * doctorHeadImg：医生头像（已传）
     * doctorId：医生id（已传）
     * doctorName：（已传）
     * doctorTitle：（已传）
     * hospital：（已传）
     * recheckList：null（备用）
     * unitCode:医生所在科室的id
     */

    public String workNo;
    public String customId;
    public String userId;
    public String customName;
    public String abnormalItems;
    public String abnormalNum;
    public String checkDate;
    /**
     * recheckDate is a long timestamp while checkDate is a String, so the two need different
     * handling before they can be compared.
     */
    public long recheckDate;
    public String department;
    public String doctorHeadImg;
    public String doctorId;
    public String doctorName;
    public String doctorTitle;
    public String hospital;
    public String unitCode;
    public String unitLogo;

    public String unitName;
    /**
     * May be null. Each entry gives an index, the severity as text and as an int code, the item,
     * and the advised date as a String.
     */
    public List<RecheckListBean> recheckList;

    public static class RecheckListBean {
        public String index;
        public String severity;
        public int severityType;
        public String recheckItem;
        public String adviseRecheckDate;
    }
}
