/*
 * Holds a step count, a Gold string and a Date string that defaults to StepHelper's today date
 * when the object is built; getTime reformats that date.
 */
package com.zennezo.plamexam.bean;

import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.view.step.stepcount.StepHelper;

public class StepItemBean {

    public String Date = StepHelper.getTodayDate();
    public int Step;


    /**
     * 返回yyyy-MM-dd格式的时间
     */
    public String getTime() {
        // Turns the T between date and time into a space, then passes the result to DateUtil with
        // the yyyy-MM-dd pattern.
        return DateUtil.getStringFormatDate(Date.replace("T", " "), "yyyy-MM-dd");
    }

    private String CreateTime;

    /**
     * 金币
     */
    public String Gold;

    public StepItemBean(int step) {
        Step = step;
    }

}
