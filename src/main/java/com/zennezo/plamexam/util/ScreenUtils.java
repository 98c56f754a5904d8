package com.zennezo.plamexam.util;

import android.content.res.Resources;

import com.zennezo.plamexam.framework.HZApp;

/**
 * Screen and status-bar sizes in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return HZApp.shareApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return HZApp.shareApplication().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar; 0 when the system does not say.
     */
    public static int getStatusHeight() {
        Resources resources = HZApp.shareApplication().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
