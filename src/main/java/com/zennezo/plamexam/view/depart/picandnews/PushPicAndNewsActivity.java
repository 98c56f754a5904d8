/*
 * Hosts PushPicAndNewsFragment in frameContent and injects the activity's presenter. onCreate
 * reuses a fragment already attached to frameContent, as after the activity is recreated, and only
 * otherwise creates and adds one. It then builds the Dagger component from the app component and a
 * module given that fragment, and injecting it sets mPresenter.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPushPicAndNewsComponent;
import com.zennezo.plamexam.ioc.PushPicAndNewsModule;
import com.zennezo.plamexam.presenter.PushPicAndNewsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PushPicAndNewsActivity extends BaseActivity {

    /**
     * Package-visible because the members injector assigns this field directly.
     */
    @Inject PushPicAndNewsPresenter mPresenter;

    public static final String KEY_PROUCTID = "PROUCTID";
    public static final String KEY_DOCTORID= "DOCTORID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        PushPicAndNewsFragment pushPicAndNewsFragment = (PushPicAndNewsFragment)getSupportFragmentManager().findFragmentById
                (R.id.frameContent);
        if (pushPicAndNewsFragment == null) {
            pushPicAndNewsFragment = PushPicAndNewsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), pushPicAndNewsFragment, R.id.frameContent);
        }

        // Runs after the fragment is in place, because the module is built around that fragment
        // instance.
        DaggerPushPicAndNewsComponent.builder()
                .appComponent(getAppComponent())
                .pushPicAndNewsModule(new PushPicAndNewsModule(pushPicAndNewsFragment)).build().inJect(this);

    }
}
