/*
 * Shows the invitation share page by hosting ShareFragment in frameContent. When the fragment
 * manager already holds a fragment there, as after the activity is recreated, that one is kept and
 * no second copy is added.
 */
package com.zennezo.plamexam.view.share;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class ShareActivity extends BaseActivity {
    private ShareFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        fragment = (ShareFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = ShareFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
    }
}
