/*
 * Holds dialog and button texts, an account identifier, a mobile number, and an int applyLogicCode
 * with its message. All fields are Strings or an int, so Serializable applies directly.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

/**
 * 云检申请后返回的bean
 */

public class ApplyReportOnlineBean implements Serializable {
    /**
     * dialogTitle:开启结果同步服务
     * userNameOrIdCard:PE7025-89A84141
     * buttonTitle:申请网上报告
     * applyLogicCode:1
     * applyLogicMsg:请与检查人员联系请与内网人员联系请与服务商联系其他
     * */


    public String dialogTitle;
    public String userNameOrIdCard;
    public String buttonTitle;
    public String mobile;
    public String applyLogicMsg;
    public int applyLogicCode;
}
