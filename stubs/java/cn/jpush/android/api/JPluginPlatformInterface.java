/*
 * Stand-in for JPush's cn.jpush.android.api.JPluginPlatformInterface (the JPush vendor-channel
 * plug-in, not served). It connects the vendor push channel to the activity's lifecycle; with no
 * vendor channel here it only notes the calls in the debug log.
 */
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JPluginPlatformInterface {

    private static final String TAG = "JPluginPlatform";

    private final Context context;

    public JPluginPlatformInterface(Context context) {
        this.context = context;
    }

    public void onStart(Activity activity) {
        Log.v(TAG, "onStart " + activity + " in " + context.getPackageName());
    }

    public void onStop(Activity activity) {
        Log.v(TAG, "onStop " + activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.v(TAG, "onActivityResult " + requestCode + "/" + resultCode);
    }
}
