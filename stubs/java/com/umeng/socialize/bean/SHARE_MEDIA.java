/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.bean.SHARE_MEDIA (U-Share is not served): the
 * platforms the app signs in with and shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE
}
