/*
 * Supplies a lazily created singleton bound to the private "HEALTH_GROUP" preferences file. The
 * preferences object and one editor are cached in static fields shared by every instance.
 */
package com.zennezo.plamexam.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennezo.plamexam.framework.HZApp;

@SuppressWarnings("ALL")
public class HealthGroupManager {

    private static final String SP_NAME = "HEALTH_GROUP";

    private static HealthGroupManager _instance;

    private static SharedPreferences mSharedPreferences;

    private static SharedPreferences.Editor editor;

    private  HealthGroupManager() {
        if (mSharedPreferences == null) {
            mSharedPreferences = HZApp.shareApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            editor = mSharedPreferences.edit();
        }
    }

    public static HealthGroupManager getInstance() {
        if (_instance == null) {
            _instance = new HealthGroupManager();
        }
        return _instance;
    }

    public void clear() {
        // Only the instance is dropped. The static preferences and editor survive, so the next
        // constructor skips setup and reuses them.
        _instance = null;
    }

}
