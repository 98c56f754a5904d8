/*
 * Opens the trend chart screen: reads an integer type flag from the launching intent to decide
 * whether an example image is shown above the chart, then hosts one LineChartFragment, which reads
 * its points from the same intent.
 */
package com.zennezo.plamexam.view.healthrecord.example;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

/**
 * 走势图界面
 */
public class LineChartActivity extends BaseActivity {

    //数据
    public static final String KEY_LINE_CHAT_BEAN = "KEY_LINE_CHAT_BEAN";
    public static final String KEY_LINE_CHAT_TYPE = "KEY_LINE_CHAT_TYPE";
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_compare_act);
        // A missing extra defaults to 0, so the example image (drawable baogaoshili) is shown for
        // every value except 1.
        int isFlood = getIntent().getIntExtra(KEY_LINE_CHAT_TYPE, 0);
        imageView = (ImageView) findViewById(R.id.img_ex);
        if (isFlood == 1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.baogaoshili);
        }
        // Checked first so a fragment restored after recreation is reused rather than added again.
        LineChartFragment lineChartFragment = (LineChartFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (lineChartFragment == null) {
            // Create the fragment
            lineChartFragment = LineChartFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), lineChartFragment, R.id.frameContent);
        }
    }
}
