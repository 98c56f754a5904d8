package com.zennezo.plamexam.util;

import com.zennezo.plamexam.framework.HZApp;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds the push alias to the signed-in account, so pushes reach this user, and removes it on
 * logout.
 */
public class JPushUtils {

    private static int sequence;

    public static JPushUtils newInstance() {
        return new JPushUtils();
    }

    public void setAlias(String alias) {
        if (alias == null || alias.length() == 0) {
            return;
        }
        JPushInterface.setAlias(HZApp.shareApplication(), ++sequence, alias);
    }

    public void clearAlias() {
        JPushInterface.deleteAlias(HZApp.shareApplication(), ++sequence);
    }
}
