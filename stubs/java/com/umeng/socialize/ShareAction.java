/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.ShareAction (U-Share, a share service, is not
 * served). Nothing leaves the device: share() reports to the app's UMShareListener, on the main
 * thread, onResult for a platform set up in PlatformConfig and onError for any other.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Logs the share and answers the callback from PlatformConfig alone. Unlike U-Share, which hands
 * the content to the platform's client and reports back after the user acts, this stub does
 * nothing more when no callback is set, and it never calls onCancel.
 */
public class ShareAction {

    private static final String TAG = "ShareAction";

    private final Activity activity;
    private String title;
    private String text;
    private UMImage media;
    private String targetUrl;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        Log.d(TAG, activity + " shares to " + target + ": " + title + " / " + text + " / " + targetUrl + " / " + media);
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (PlatformConfig.isConfigured(target)) {
                    listener.onResult(target);
                } else {
                    listener.onError(target, new IllegalStateException(target + " has no app key"));
                }
            }
        });
    }
}
