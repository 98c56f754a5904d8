/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.UMAuthListener (U-Share is not served): the
 * app's callback for authorisation and profile requests.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
