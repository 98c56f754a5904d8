/*
 * Hosts the time axis screen: it shows an example image unless the launching intent's type flag is
 * 1, then attaches a TimeAxisFragment to the content frame, which reads its list from this
 * activity's intent under KEY_CONTENT_VALUE.
 */
package com.zennezo.plamexam.view.report.compare;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

//时间轴
public class TimeAxisActivity extends BaseActivity {
    public static final String KEY_CONTENT_VALUE = "CONTENT_VALUE";
    public static final String KEY_INT_TYPE = "KEY_INT_TYPE";

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_compare_act);
        // Any value other than 1, including the default 0 when the extra is absent, shows the
        // example image.
        int intExtra = getIntent().getIntExtra(KEY_INT_TYPE, 0);
        imageView = (ImageView) findViewById(R.id.img_ex);
        if (intExtra == 1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.baogaoshili);
        }
        TimeAxisFragment repostsFragment = (TimeAxisFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frameContent);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only on first creation; otherwise two would stack in the frame.
        if (repostsFragment == null) {
            // Create the fragment
            repostsFragment = TimeAxisFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    repostsFragment, R.id.frameContent);
        }
    }
}
