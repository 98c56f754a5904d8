/*
 * Hosts the disclaimer screen by placing one DisclaimerFragment in the frameContent container of
 * the shared layout.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

/**
 * 免责声明
 */
public class DisclaimerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);


        FragmentManager fragmentManager = getSupportFragmentManager();
        DisclaimerFragment statementFragment = (DisclaimerFragment) fragmentManager.findFragmentById(R.id.frameContent);
        // A fragment restored into frameContent after recreation is reused. A new one is added
        // only when none is found, so copies do not pile up.
        if (statementFragment == null) {
            statementFragment = new DisclaimerFragment();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), statementFragment, R.id.frameContent);
        }
    }

}
