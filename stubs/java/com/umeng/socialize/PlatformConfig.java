/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.PlatformConfig (U-Share is not served). It keeps
 * the app keys set at start; the sign-in and share stand-ins serve only the platforms set here.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, String> sAppIds = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    public static synchronized void setWeixin(String appId, String appSecret) {
        sAppIds.put(SHARE_MEDIA.WEIXIN, appId);
        sAppIds.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
        sAppIds.put(SHARE_MEDIA.WEIXIN_FAVORITE, appId);
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        sAppIds.put(SHARE_MEDIA.QQ, appId);
        sAppIds.put(SHARE_MEDIA.QZONE, appId);
    }

    public static synchronized void setSinaWeibo(String appKey, String appSecret) {
        sAppIds.put(SHARE_MEDIA.SINA, appKey);
    }

    /**
     * Whether an app key was set for the platform.
     */
    static synchronized boolean isConfigured(SHARE_MEDIA platform) {
        String appId = sAppIds.get(platform);
        return appId != null && !appId.isEmpty();
    }
}
