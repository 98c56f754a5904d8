/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.UMShareAPI (U-Share, a sign-in service, is not
 * served). It does no network sign-in: authorisation and profile requests answer the app's
 * UMAuthListener, on the main thread, with an identity made from the platform and the system
 * property plamexam.oauth.uid (default "demo"), e.g. "qq_demo". The app then signs in with that id
 * at its own backend. Only the platforms set in PlatformConfig are served; another one gets onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {

    private static final String TAG = "UMShareAPI";
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Whether the platform's client is there to sign in with; here the stand-in is the client, so
     * every platform set up in PlatformConfig is.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return PlatformConfig.isConfigured(platform);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener);
    }

    /**
     * The platforms' sign-in screens report back here; the stand-in opens none, so a result that
     * arrives is not one of its own.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v(TAG, "onActivityResult " + requestCode + "/" + resultCode + ": not a sign-in result");
    }

    private void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (PlatformConfig.isConfigured(platform)) {
                    listener.onComplete(platform, action, identity(platform));
                } else {
                    listener.onError(platform, action, new IllegalStateException(platform + " has no app key"));
                }
            }
        });
    }

    /**
     * The user's profile on the platform, under the keys each platform uses for its user id and
     * avatar (Weibo: idstr, avatar_large; QQ and WeChat: openid, profile_image_url).
     */
    private static Map<String, String> identity(SHARE_MEDIA platform) {
        String name = System.getProperty("plamexam.oauth.uid", "demo");
        String uid = platform.name().toLowerCase(Locale.US) + "_" + name;
        String server = System.getProperty("plamexam.server");
        String icon = server == null ? null : server + "files/" + uid + ".png";
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", name);
        if (platform == SHARE_MEDIA.SINA) {
            data.put("idstr", uid);
            data.put("avatar_large", icon);
        } else {
            data.put("openid", uid);
            data.put("profile_image_url", icon);
        }
        return data;
    }
}
