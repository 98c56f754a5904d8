package com.zennezo.plamexam.common.statusbarmanger;

import android.os.Build;

/**
 * Tells which vendor system the phone runs, for the screens that have to treat its status bar
 * differently.
 */
public class OSUtil {

    /**
     * True on Meizu's Flyme, whose build display id names the system, e.g. "Flyme 6.3.0.0A".
     */
    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        return display != null && display.toLowerCase().contains("flyme");
    }
}
