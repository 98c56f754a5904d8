/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.media.WBShareCallBackActivity (U-Share is not
 * served): the screen the Weibo client returns a share result to. No Weibo client hands results to
 * the stand-in, so the screen closes at once.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
