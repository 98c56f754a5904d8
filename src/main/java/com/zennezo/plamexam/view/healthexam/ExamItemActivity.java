/*
 * Hosts ExamItemFragment in the frameContent container and defines the intent key under which the
 * caller passes the HTML description that the fragment displays.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

/**
 * 套餐的检查项目页
 */
public class ExamItemActivity extends BaseActivity {
    /**
     * Intent extra key read by ExamItemFragment; its value is HTML markup that gets placed between
     * the page head and foot strings.
     */
    public static final String KEY_PRODUCT_DESC = "PRODUCT_DESC";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        ExamItemFragment productDescFragment =
                (ExamItemFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // The fragment is created only when none was restored into frameContent, so recreating the
        // activity keeps a single instance.
        if (productDescFragment == null) {
            productDescFragment = ExamItemFragment.newInstance();

            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), productDescFragment, R.id.frameContent);
        }
    }
}
