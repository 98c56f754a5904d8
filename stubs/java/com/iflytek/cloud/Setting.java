/*
 * Stand-in for iFlytek's com.iflytek.cloud.Setting (the iFlytek speech SDK is not served): the
 * SDK's logging switch.
 */
package com.iflytek.cloud;

public class Setting {

    private static boolean sShowLog = true;

    private Setting() {
    }

    public static void setShowLog(boolean showLog) {
        sShowLog = showLog;
    }

    static boolean isShowLog() {
        return sShowLog;
    }
}
