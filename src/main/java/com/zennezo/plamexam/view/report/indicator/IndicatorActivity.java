/*
 * Hosts an IndicatorFragment in the frameContent container and hands that fragment to the Dagger
 * component, which then injects mPresenter into this activity. The fragment is looked up first, so
 * a fragment the fragment manager restored is reused instead of a second one being added.
 * Injection runs only after the fragment exists, because IndicatorModule is built from it.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.ioc.DaggerIndicatorComponent;
import com.zennezo.plamexam.ioc.IndicatorModule;
import com.zennezo.plamexam.presenter.IndicatorPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class IndicatorActivity extends BaseActivity {

    /**
     * 当前指标的位置
     */
    public static final String KEY_INDICATORE_POSITION = "INDICATORE_POSITION";
    /**
     * 选中哪个tab
     */
    public static final String KEY_SELECT_TAB = "SELECT_TAB";
    public static final String KEY_CHECK_INDXBEAN = "CHECK_INDXBEAN";


    @Inject
    IndicatorPresenter mPresenter;

    /**
     * Set from getLocalClassName on every create; being static, it holds the name from the most
     * recently created instance.
     */
    public static String LOCAL_CLASSNAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOCAL_CLASSNAME = getLocalClassName();
        setContentView(R.layout.content_acty);
        //沉浸式
        StatusBarUtil.setTranslucentStatus(this);
        IndicatorFragment indicatorFragment = (IndicatorFragment)  getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (indicatorFragment == null) {
            indicatorFragment = IndicatorFragment.newIntance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), indicatorFragment, R.id.frameContent);
        }
        DaggerIndicatorComponent.builder().appComponent(getAppComponent())
                .indicatorModule(new IndicatorModule(indicatorFragment))
                .build().inJect(this);
    }
}
