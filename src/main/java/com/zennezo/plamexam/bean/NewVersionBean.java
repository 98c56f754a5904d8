/*
 * Version check result. versionCode is a string, not an int, so comparing it numerically needs
 * parsing.
 */
package com.zennezo.plamexam.bean;

public class NewVersionBean {
    public String apkDownLink;
    public String downLink;
    public int index;
    public int osType;
    public String message;
    public int status;
    public String versionCode;
    public String versionName;
}
