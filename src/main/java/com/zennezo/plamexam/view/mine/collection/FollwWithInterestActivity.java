/*
 * An activity that hosts FollowWithInterestFragment in the frameContent container of content_acty.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

/**
 * 我的关注
 */
public class FollwWithInterestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        FollowWithInterestFragment fragment = (FollowWithInterestFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frameContent);
        // When the activity is recreated, the fragment manager has already restored the earlier
        // fragment, so it is found here. Adding only when none is found keeps two copies from
        // stacking in the container.
        if (fragment == null) {
            fragment = FollowWithInterestFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment,R.id.frameContent);
        }

    }
}
