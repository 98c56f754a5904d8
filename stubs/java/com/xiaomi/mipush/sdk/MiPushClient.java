/*
 * Stand-in for Xiaomi's com.xiaomi.mipush.sdk.MiPushClient (the MiPush SDK is not served). Push is
 * a service that can't be had here: the device never registers with it, so it has no registration id.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private MiPushClient() {
    }

    /**
     * The device's registration id, or null while it is not registered (always, here).
     */
    public static String getRegId(Context context) {
        return null;
    }
}
