/*
 * Hosts ExamSingleDetailFragment in frameContent and injects ExamSingleDetailPresenter through a
 * Dagger component. The component is built with the fragment, so the fragment must be found or
 * added first. KEY_ORDER_ID is the extra key this screen exposes for the order id.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerExamSingleDetailComponent;
import com.zennezo.plamexam.ioc.ExamSingleDetailModule;
import com.zennezo.plamexam.presenter.ExamSingleDetailPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ExamSingleDetailActivity extends BaseActivity {

    private ExamSingleDetailFragment fragment;

    /**
     * 订单号ID
     */
    public static final String KEY_ORDER_ID = "ORDER_ID";
    @Inject
    ExamSingleDetailPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // A fragment the manager restored after recreation is reused. A new one is added only when
        // none is found.
        fragment = (ExamSingleDetailFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if(fragment == null){
            fragment = ExamSingleDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment,R.id.frameContent);
        }

        // The component receives the fragment through ExamSingleDetailModule, and its inJect
        // method fills mPresenter.
        DaggerExamSingleDetailComponent.builder()
                .appComponent(getAppComponent())
                .examSingleDetailModule(new ExamSingleDetailModule(fragment))
                .build().inJect(this);
    }
}
