/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.utils.Log (U-Share is not served): the SDK's
 * logger, handed on to android.util.Log under the SDK's tag when no tag is given.
 */
package com.umeng.socialize.utils;

public class Log {

    private static final String TAG = "umengsocial";

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
