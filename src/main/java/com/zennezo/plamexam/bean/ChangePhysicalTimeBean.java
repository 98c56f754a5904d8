/*
 * Carries item and report names, trade and doctor ids and a date, all Strings; Serializable.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

/**
 * 改约需要的bean
 */

public class ChangePhysicalTimeBean implements Serializable {
    public String itemName;
    public String reportName;
    public String tradeId;
    public String doctorId;
    public String appointDate;

}
