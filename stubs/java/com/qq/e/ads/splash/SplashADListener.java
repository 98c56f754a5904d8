/*
 * Stand-in for Tencent GDT's com.qq.e.ads.splash.SplashADListener (the GDT ad SDK is not served):
 * the app's callback for a splash ad.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {

    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();
}
