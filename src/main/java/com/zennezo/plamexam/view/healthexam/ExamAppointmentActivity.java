/*
 * Hosts ExamAppointmentFragment in the frameContent container of the shared content_acty layout,
 * and adds the fragment only when none is already attached there.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class ExamAppointmentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        ExamAppointmentFragment examAppointmentFragment =
                (ExamAppointmentFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // After a configuration change the fragment manager restores the earlier fragment, so it
        // is found here and a second copy is not stacked on top of it.
        if (examAppointmentFragment == null) {
            // Create the examAppointmentFragment
            examAppointmentFragment = ExamAppointmentFragment.newInstance();

            // Add the Fragment to the layout
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), examAppointmentFragment, R.id.frameContent);
        }
    }
}
