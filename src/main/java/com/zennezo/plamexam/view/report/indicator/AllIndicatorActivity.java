/*
 * Hosts one AllIndicatorFragment in the frameContent container with a translucent status bar, and
 * defines the intent extra keys that AllIndicatorAdapter fills when it opens this screen.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class AllIndicatorActivity extends BaseActivity {

    public static final String KEY_BEAN="BEAN";
    public static final String KEY_SELECTPOSITION="KEY_SELECTPOSITION";
    public static final String KEY_ISSHOWTAG="ISSHOWTAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        StatusBarUtil.setTranslucentStatus(this);

        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // frameContent, so a new one is added only when none is found; adding every time would
        // stack duplicates.
        AllIndicatorFragment allIndicatorFragment= (AllIndicatorFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (allIndicatorFragment==null){
            allIndicatorFragment=AllIndicatorFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),allIndicatorFragment,R.id.frameContent);
        }
    }
}
