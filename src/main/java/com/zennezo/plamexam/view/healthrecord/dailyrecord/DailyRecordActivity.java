/*
 * Shows the health record screen by inflating a shared content layout and placing one
 * DailyRecordFragment into its frameContent container.
 */
package com.zennezo.plamexam.view.healthrecord.dailyrecord;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;

/**
 * 逐年变化记录界面
 */
public class DailyRecordActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // After recreation the fragment manager restores the fragment itself, so a new one is
        // added only when none is found, avoiding two stacked copies.
        DailyRecordFragment dailyRecordFragment = (DailyRecordFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (dailyRecordFragment == null) {
            // Create the fragment
            dailyRecordFragment = DailyRecordFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), dailyRecordFragment, R.id.frameContent);
        }
    }
}
