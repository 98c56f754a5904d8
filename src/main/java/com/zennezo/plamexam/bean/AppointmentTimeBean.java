package com.zennezo.plamexam.bean;

/**
 * 预约时间bean
 */

public class AppointmentTimeBean {

    /*
     "dayTime":"2017-09-01",
     "type":1, //1是上午 2是下午 3是全天
     "remark":"剩余 20",
     "showRemark":true

    */
    public String dayTime;
    public int type;
    public String remark;
    /**
     * A String, though the sample sends a boolean; compare it as text.
     */
    public String showRemark;

}
