/*
 * Holds a user's profile, hospital and department fields, an accessToken string, a SignIn flag, a
 * nested BindMessageBean and a wechatOpenid.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String hospitalRegName;
    public String cspCustomId;
    public String hospitalUrl;
    public String registrationUrl;
    public String accessToken;
    public String departName;
    public String departCode;
    public String realName;
    public String os;
    public String imageSrc;
    public String mobile;
    public boolean SignIn;

    /**
     * Serializing a UserBean also serializes this object, so BindMessageBean must be Serializable
     * whenever this field is non-null.
     */
    public BindMessageBean bindMessageBean;
    public String wechatOpenid;
}
