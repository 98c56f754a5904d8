/*
 * Holds a doctor's user id, name, head image, hospital, department and title as plain strings,
 * with no logic.
 */
package com.zennezo.plamexam.bean;

public class ReviewDoctorInfoBean {

    /**
     * userId：用户id
     * doctorName：医生名字
     * doctorHeadImg：医生头像
     * hospital：医生所属医院
     * department：所属科室
     * doctorTitle：医生头衔
     * */

    public String userId;
    public String doctorName;
    public String doctorHeadImg;
    public String hospital;
    public String department;
    public String doctorTitle;

}
