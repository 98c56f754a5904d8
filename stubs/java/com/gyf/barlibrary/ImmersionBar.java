/*
 * Stand-in for gyf's com.gyf.barlibrary.ImmersionBar (the barlibrary UI library is not served): the
 * status bar settings of an activity. with() takes the bar of the activity's window, noting its
 * colour and system-UI flags the first time; destroy() puts those back and lets the activity go.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.Window;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> sBars = new WeakHashMap<>();

    private final Activity activity;
    private final int statusBarColor;
    private final int systemUiVisibility;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        Window window = activity.getWindow();
        statusBarColor = window.getStatusBarColor();
        systemUiVisibility = window.getDecorView().getSystemUiVisibility();
    }

    public static synchronized ImmersionBar with(Activity activity) {
        ImmersionBar bar = sBars.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            sBars.put(activity, bar);
        }
        return bar;
    }

    public void destroy() {
        synchronized (ImmersionBar.class) {
            sBars.remove(activity);
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(statusBarColor);
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }
}
