/*
 * Hosts ErrorAdviceFragment in R.id.frameContent and wires its presenter through Dagger. onCreate
 * reuses a fragment already in that container or adds a new one. It then builds the component from
 * the app component and an ErrorAdviceModule wrapping that fragment, and injects mPresenter. The
 * KEY_ constants name the intent extras the fragment reads.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerErrorAdviceComponent;
import com.zennezo.plamexam.ioc.ErrorAdviceModule;
import com.zennezo.plamexam.presenter.ErrorAdvicePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ErrorAdviceActivity extends BaseActivity {

    @Inject
    ErrorAdvicePresenter mPresenter;
    public  static  final  String   KEY_INTENT_TYPE = "INTENT_TYPE";
    public  static  final  String  KEY_CHECK_UNITCODE= "CHECK_UNITCODE";
    public  static  final  String  KEY_WORKNO= "WORKNO";
    public  static  final  String  KEY_PRODUCTID= "PRODUCTID";
    public  static  final  String  KEY_ISSHOWTAG= "ISSHOWTAG";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // Looking the fragment up first avoids adding a second copy when the fragment manager has
        // restored one.
        ErrorAdviceFragment errorAdviceFragment = (ErrorAdviceFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (errorAdviceFragment == null){
            errorAdviceFragment = ErrorAdviceFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),errorAdviceFragment,R.id.frameContent);
        }
        // Runs after the fragment is obtained because the module is built around that instance.
        DaggerErrorAdviceComponent.builder().appComponent(getAppComponent()).errorAdviceModule(new ErrorAdviceModule(errorAdviceFragment)).build().inJect(this);

    }
}
