/*
 * Lazily created singleton that remembers the most recently set activity through a weak reference,
 * so it never keeps that activity from being garbage collected.
 */
package com.zennezo.plamexam.framework;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class AtyManager {

    private static AtyManager mInstance;

    private WeakReference<Activity> sCurrentActivityWeakRef;

    private AtyManager() {

    }

    public static AtyManager getInstance() {
        if (mInstance == null) {
            mInstance = new AtyManager();
        }
        return mInstance;
    }

    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        if (sCurrentActivityWeakRef != null) {
            // The weak reference yields null once the activity has been collected, so callers get
            // null then, as they do before any activity was set.
            currentActivity = sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        sCurrentActivityWeakRef = null;
        sCurrentActivityWeakRef = new WeakReference<Activity>(activity);
    }


}
