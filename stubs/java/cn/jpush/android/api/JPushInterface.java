/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (the JPush push SDK is not served).
 * Push is a service that can't be had here: the calls are accepted (the alias is kept) and nothing
 * is ever pushed, so the app's own receiver (common.jpush.MyJpushReceiver) runs only when a push
 * broadcast reaches it.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static boolean sDebugMode;
    private static String sAlias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        if (sDebugMode) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    /**
     * Names this device's user for targeted pushes; sequence tells the answers to requests apart.
     */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        if (sDebugMode) {
            Log.d(TAG, "#" + sequence + " alias " + alias);
        }
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        if (sDebugMode) {
            Log.d(TAG, "#" + sequence + " alias " + sAlias + " deleted");
        }
        sAlias = null;
    }
}
