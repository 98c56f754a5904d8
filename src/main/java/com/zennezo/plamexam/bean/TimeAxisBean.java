/*
 * One time-axis entry with title, time and content text, a float value with its normal min and
 * max, and an IsAbnormal flag. The flag is taken as given, not computed from the value here.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class TimeAxisBean implements Serializable{
    public String title;
    public String time;
    public String content;
    public float value;
    public float maxnormalValue;
    public float minnormalValue;
    public boolean IsAbnormal;

}
