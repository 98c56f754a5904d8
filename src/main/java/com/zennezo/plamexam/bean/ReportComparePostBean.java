/*
 * A request body that pairs a report work number with a check unit code, both set by its only
 * constructor.
 */
package com.zennezo.plamexam.bean;

public class ReportComparePostBean {
    public String workNo;
    public String checkUnitCode;
    public ReportComparePostBean(String workNo, String checkUnitCode) {
        this.workNo = workNo;
        this.checkUnitCode = checkUnitCode;
    }
}
