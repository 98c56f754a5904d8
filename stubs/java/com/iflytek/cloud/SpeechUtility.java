/*
 * Stand-in for iFlytek's com.iflytek.cloud.SpeechUtility (the iFlytek speech SDK, a speech
 * recognition service, is not served): the SDK's start with the app's parameters ("appid=...").
 */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {

    private static SpeechUtility sUtility;

    private SpeechUtility() {
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        sUtility = new SpeechUtility();
        if (Setting.isShowLog()) {
            Log.d("SpeechUtility", "created with " + params);
        }
        return sUtility;
    }

    /**
     * The started SDK, or null before createUtility.
     */
    static synchronized SpeechUtility getUtility() {
        return sUtility;
    }
}
