/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.Config (U-Share is not served): the SDK-wide
 * switches the app sets at start. The stand-in never shows a progress dialog or a toast of its own.
 */
package com.umeng.socialize;

public class Config {

    /**
     * The Weibo OAuth callback page.
     */
    public static String REDIRECT_URL;

    /**
     * Whether the SDK shows a progress dialog while it works.
     */
    public static boolean dialogSwitch = true;

    /**
     * Whether the SDK shows its own result toasts.
     */
    public static boolean IsToastTip = true;
}
