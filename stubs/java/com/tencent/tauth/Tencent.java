/*
 * Stand-in for QQ's com.tencent.tauth.Tencent (the QQ open SDK, a sign-in service, is not served).
 * The app only asks it whether QQ single sign-on is there before sharing to QQ; the QQ side of the
 * stand-ins (U-Share's) serves every instance created with an app id.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSupportSSOLogin(Activity activity) {
        return !TextUtils.isEmpty(appId);
    }
}
