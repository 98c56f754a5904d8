/*
 * Holds an int number plus two independent lists, one of doctor summaries and one of user entries,
 * as public fields.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class PaiWeiDoctorBean {

    /**
     * doctorInfoList : [{"doctorName":"","headPic":"","hospital":"","rate":0,"title":"","unscrambleNumber":0}]
     * number : 0
     * userInfoList : [{"headPic":"","minute":0,"mobile":""}]
     */

    public int number;
    public List<DoctorInfoListBean> doctorInfoList;
    public List<UserInfoListBean> userInfoList;

    public static class DoctorInfoListBean {
        /**
         * doctorName :
         * headPic :
         * hospital :
         * rate : 0
         * title :
         * unscrambleNumber : 0
         */

        public String doctorName;
        public String headPic;
        public String hospital;
        /**
         * rate is a double while unscrambleNumber is an int count, so only rate can carry a
         * fraction.
         */
        public double rate;
        public String title;
        public int unscrambleNumber;
    }

    public static class UserInfoListBean {
        /**
         * headPic :
         * minute : 0
         * mobile :
         */

        public String headPic;
        /**
         * minute is an int, so a fraction of a minute cannot be stored.
         */
        public int minute;
        public String mobile;
    }
}
