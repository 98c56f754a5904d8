/*
 * Holds a check result: a checkOAuth flag and a nested CustomBean with the user's profile fields,
 * all Strings except the signIn flag.
 */
package com.zennezo.plamexam.bean;

public class CheckUserBean {

    /**
     * checkOAuth : true
     */

    public CustomBean custom;
    public boolean checkOAuth;

    public static class CustomBean {
        /**
         * realName :
         * os : 1
         * imageSrc :
         * accessToken :
         * signIn : true
         * hospitalRegName :
         * departCode :
         * departName : 公司部门
         * cspCustomId : edc13072b6a943ac9c017ceee35297d2
         */

        public String mobile;
        public String realName;
        /**
         * os is a String, not an int, although its sample value is 1.
         */
        public String os;
        public String imageSrc;
        public String wechatOpenid;
        public String accessToken;
        public boolean signIn;
        public String hospitalRegName;
        public String departCode;
        public String departName;
        public String cspCustomId;
    }
}
