/*
 * Shows the single exam booking list. It sets a frame layout and puts the list fragment in it,
 * then builds the dependency component with that fragment as the module's view and injects the
 * presenter into mPresenter.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerExamSingleComponent;
import com.zennezo.plamexam.ioc.ExamSingleModule;
import com.zennezo.plamexam.presenter.ExamSinglePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ExamSingleListActivity extends BaseActivity {

    @Inject
    ExamSinglePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        ExamSingleListFragment view = (ExamSingleListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frameContent);
        // A null result means no fragment was restored into the frame, so a new one is added.
        // Otherwise the restored one is reused, not stacked.
        if (null == view) {
            view = ExamSingleListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), view,
                    R.id.frameContent);
        }
        DaggerExamSingleComponent.builder()
                .appComponent(getAppComponent())
                .examSingleModule(new ExamSingleModule(view))
                .build()
                .inJect(this);
    }

}
