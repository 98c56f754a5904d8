/*
 * Describes one entry in a report list: names, check unit, dates, lock state and display flags. It
 * also derives a year label from reportDate.
 */
package com.zennezo.plamexam.bean;

import com.zennezo.plamexam.util.DateUtil;

import java.io.Serializable;
import java.util.List;

public class ReportItemBean implements Serializable {

    /**
     * reportName : 体检报告
     * customerName : 客户名称
     * mobilPhone:手机号
     * checkUnitName : 体检机构名称
     * unscramble : 解读
     * reportDate : 1535529600000
     * headImageSrc : 基因检测、免费领取VIP客服、立即开通
     * deptImageSrc :
     * reportAttention : 解读
     * expectedTimeRemark:预计时间备注
     * expectedTime:预计时间
     */
    public boolean isSelected;
    public String reportName;
    public String customerName;
    public long reportDate;
    public String headImageSrc;
    public String deptImageSrc;
    public String unscramble;
    public String reportAttention;
    public String checkUnitName;
    public String expectedTimeRemark;
    public String expectedTime;
    public String checkUnitCode;
    public String mobilPhone;
    public String createDate;
    /**
     * Defaults to true, so every new instance carries the flag until a caller clears it.
     */
    public boolean isExtra = true; //是否是对比助手标识
    /**
     * Null unless filled; each entry pairs a tab name with a display time.
     */
    public List<ReportLockListBean> reportLockList;
    public boolean whetherLocked;
    public String workNo;
    public boolean isShow;
    public String lockEndTime;

    /**
     * Formats reportDate with DateUtil as yyyy-MM-dd and keeps the first four characters, so a
     * date formatted 2018-08-30 gives 2018. Only exactly 0 counts as absent and returns the fixed
     * placeholder text; a negative value is still formatted.
     */
    public String getReportYear() {
        if (reportDate != 0) {
            return DateUtil.getStandardTime(reportDate, "yyyy-MM-dd").substring(0, 4);
        } else {
            return "缺失";
        }

    }

    public static class ReportLockListBean implements Serializable {
        public String tabName;
        public String showTime;
    }

}
