/*
 * Static wrappers over android.util.Log that write only while sIsDebug is true. The one-argument
 * forms use the fixed tag "PAH", and the two-argument forms use the caller's tag.
 */
package com.zennezo.plamexam.view.step.stepcount;

import android.text.TextUtils;
import android.util.Log;

/**
 * 输出日志
 */
public class Logger {
    private static final String TAG = "PAH";
    private static boolean sIsDebug;

    public static void v(String msg) {
        if (sIsDebug) Log.v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (sIsDebug) Log.v(tag, msg);
    }

    public static void d(String msg) {
        if (sIsDebug) Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if (sIsDebug) Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (sIsDebug) Log.i(tag, msg);
    }

    public static void w(String msg) {
        if (sIsDebug) Log.w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (sIsDebug) Log.w(tag, msg);
    }

    public static void e(String msg) {
        if (sIsDebug) Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (sIsDebug) Log.e(tag, msg);
    }

    /**
     * Unlike the other tagged methods, this one also drops empty or null messages and falls back
     * to "PAH" when the tag is empty or null.
     */
    public static void d(String tag, String msg) {
        if (!TextUtils.isEmpty(msg) && sIsDebug) {
            Log.d(TextUtils.isEmpty(tag) ? TAG : tag, msg);
        }
    }
}
