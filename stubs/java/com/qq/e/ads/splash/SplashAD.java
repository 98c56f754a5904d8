/*
 * Stand-in for Tencent GDT's com.qq.e.ads.splash.SplashAD (the GDT ad service is not served and is
 * not rebuilt). There is no ad to fetch, so fetchAndShowIn reports onNoAD to the app's listener, on
 * the main thread, and the splash goes on.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    /**
     * GDT's code for "no ad to show".
     */
    private static final int NO_AD = 5004;

    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup adContainer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(NO_AD, "no ad for this position"));
            }
        });
    }
}
