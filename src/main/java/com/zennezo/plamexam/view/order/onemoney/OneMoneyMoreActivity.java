/*
 * Sets the container layout and records its local class name in the static field each time it is
 * created.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.presenter.OneMoneyMorePresenter;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * * 描述：一元听-----更多入口
 */



public class OneMoneyMoreActivity extends BaseActivity {

    public static String LOCAL_CLASSNAME;
    /**
     * Intent extra key for a bean passed to this screen.
     */
    public static final String KEY_BEAN="BEAN";

    @Inject
    OneMoneyMorePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        LOCAL_CLASSNAME = getLocalClassName();

    }

}
