/*
 * Stand-in for GrowingIO's com.growingio.android.sdk.collection.GrowingIO (the GrowingIO analytics
 * SDK is not served). The app's custom events and page variables are sent nowhere: each is only
 * written to the log, and nothing the app does changes.
 */
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

public class GrowingIO {

    private static final String TAG = "GrowingIO";
    private static GrowingIO sInstance;

    private final Configuration configuration;

    private GrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        if (sInstance == null) {
            sInstance = new GrowingIO(configuration);
            Log.d(TAG, "started, channel " + configuration.channel);
        }
        return sInstance;
    }

    /**
     * The started instance; before startWithConfiguration, one with the default settings.
     */
    public static synchronized GrowingIO getInstance() {
        if (sInstance == null) {
            sInstance = new GrowingIO(new Configuration());
        }
        return sInstance;
    }

    public void track(String eventId) {
        Log.v(TAG, "track " + eventId + " (channel " + configuration.channel + ")");
    }

    public void track(String eventId, Number number) {
        Log.v(TAG, "track " + eventId + " = " + number);
    }

    public void track(String eventId, JSONObject variables) {
        Log.v(TAG, "track " + eventId + " " + variables);
    }

    public void setPageVariable(Activity activity, JSONObject variables) {
        Log.v(TAG, "page " + activity + " " + variables);
    }
}
