/*
 * Hosts a ReportCompareFragment in the frameContent container and shows or hides an example image
 * according to an int extra. The fragment is created only when none is already attached to that
 * container, so a recreated activity, which restores its own fragments, does not gain a second
 * copy.
 */
package com.zennezo.plamexam.view.report.compare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class ReportCompareActivity extends BaseActivity{


    public static final String TAG = "ReportCompareActivity";

    public static final String DONINTENT_TAG = "ReportCompareActivity_DOINTENT";

    private ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_compare_act);

        Intent intent = getIntent();
        // Value 1 hides img_ex; any other value shows the baogaoshili drawable, and that includes
        // 0 when the extra is missing.
        int DocumentId = intent.getIntExtra(DONINTENT_TAG, 0);
        imageView = (ImageView) findViewById(R.id.img_ex);
        if(DocumentId==1){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.baogaoshili);
        }
        // After recreation the fragment manager has already restored the earlier fragment, so this
        // lookup finds it and the add below is skipped.
        ReportCompareFragment tasksFragment =
                (ReportCompareFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (tasksFragment == null) {
            tasksFragment = ReportCompareFragment.newInstance();
            // On a first launch, a new fragment is placed in frameContent through ActivityUtils.
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), tasksFragment, R.id.frameContent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
