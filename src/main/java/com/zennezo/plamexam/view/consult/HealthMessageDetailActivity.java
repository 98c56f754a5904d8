/*
 * Hosts HealthMessageDetailFragment in the content frame, reusing one the fragment manager already
 * holds and adding a new one only otherwise. The back key first walks back through the web view's
 * history and leaves the activity only on the first page.
 */
package com.zennezo.plamexam.view.consult;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

/**
 * @描述 功能：健康资讯，详情Activity
 */
public class HealthMessageDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the page URL; the fragment reads it from this activity's intent.
     */
    public static final String URL_HEALTH_DETAIL_ACTIVITY = "URL_HEALTH_DETAIL_ACTIVITY";
    private HealthMessageDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_acty);
        HealthMessageDetailFragment healthMessageDetailFragment = (HealthMessageDetailFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        fragment = healthMessageDetailFragment;
        if (healthMessageDetailFragment == null) {
            // Create the fragment
            healthMessageDetailFragment = HealthMessageDetailFragment.newInstance();
            fragment = healthMessageDetailFragment;
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), healthMessageDetailFragment, R.id.frameContent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the web view has history, back returns one page; on the first page it falls
        // through to default handling, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && fragment.mWebView.canGoBack()) {
            fragment.mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
