/*
 * Birthday, Height and Weight are private and are read only through getters that format them.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

/**
 * 用户的扩展信息实体类
 */
public class UserExtendBean implements Serializable {

    public int ID;
    public String AccountId;
    public String Gender;
    public String Marital;
    public String Fertility;
    public String Job;

    public String getBirthday() {
        // Keeps the part before the first T, so a value shaped yyyy-MM-ddTHH:mm:ss yields
        // yyyy-MM-dd. A value with no T is returned whole.
        if (Birthday != null) {
            return Birthday.split("T")[0];
        } else {
            return "";
        }
    }

    private String Birthday;

    /**
     * 身高
     */
    private int Height;

    /**
     * 体重
     */
    private int Weight;

    public String getHeight() {
        // An unset Height still yields "0cm", since an int field defaults to 0.
        return Height + "cm";
    }

    public String getWeight() {
        return Weight + "kg";
    }

}
