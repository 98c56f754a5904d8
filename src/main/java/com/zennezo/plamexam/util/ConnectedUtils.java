/*
 * Reduces the device's active network to one of three codes: no connection, mobile data or WiFi.
 */
package com.zennezo.plamexam.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on.
 */
public class ConnectedUtils {

    public static final int TYPE_NONE = -1;
    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_WIFI = 1;

    /**
     * 1 on WiFi (or ethernet), 0 on mobile data, -1 without a connection.
     */
    public static int getConnectType(Context context) {
        if (context == null) {
            return TYPE_NONE;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected counts as no connection.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        int type = info.getType();
        // Ethernet counts as WiFi, and any other connected type falls into TYPE_MOBILE.
        return type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET
                ? TYPE_WIFI : TYPE_MOBILE;
    }
}
