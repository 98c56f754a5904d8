/*
 * String event tags grouped in nested classes by the screen that reports them; these two mark the
 * headline tabs.
 */
package com.zennezo.plamexam.framework;

/**
 * 友盟标签
 */
public class MobclickAgentConstants {

    public static class IAppHomeHeadAdapter {
        /**
         * 医学头条-最新
         */
        public static String HOME_HEADLINE_NEW = "Home_headline_new_e";
        /**
         * 医学头条-最热
         */
        public static String HOME_HEADLINE_HOT = "Home_headline_hot_e";
    }
}
