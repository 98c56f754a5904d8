/*
 * Hosts one BannerDetailFragment in the frameContent container. It sends the hardware back key
 * into the fragment's web view history before falling back to normal back handling. The fragment
 * reads the four extra keys below from this activity's intent.
 */
package com.zennezo.plamexam.view.news;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class BannerDetailActivity extends BaseActivity {
    public static final String URL_BANNER_DETAIL_ACTIVITY = "URL_BANNER_DETAIL_ACTIVITY";
    public static final String TITLE_BANNER_DETAIL_ACTIVITY = "TITLE_BANNER_DETAIL_ACTIVITY";
    public static final String OVER_WRITE_TITLE = "OVER_WRITE_TITLE";
    public static final String SHOW_CLOSE_BTN = "SHOW_CLOSE_BTN";
    private BannerDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // Looks up an existing fragment first, so a recreated activity reuses the one the fragment
        // manager restored instead of adding a second copy.
        fragment = (BannerDetailFragment)
                getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = BannerDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.frameContent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history while there is any; returning true consumes the key
        // so the activity stays open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && fragment.mWebView.canGoBack()) {
            fragment.mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
