/*
 * Hosts the user-info screen. onCreate reuses the UserInfoFragment already in frameContent or adds
 * a new one. It then builds the injection component from the application's shared component and a
 * module holding that fragment, and injects userInfoPresenter. Unlike ModifyNameActivity, it takes
 * the app component from HZApp rather than from BaseActivity.
 */
package com.zennezo.plamexam.view.mine.userinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerUserInfoComponent;
import com.zennezo.plamexam.ioc.UserInfoModule;
import com.zennezo.plamexam.presenter.UserInfoPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class UserInfoActivity extends BaseActivity {


    @Inject
    UserInfoPresenter userInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        FragmentManager fm = getSupportFragmentManager();
        UserInfoFragment userInfoFragment = (UserInfoFragment)
                fm.findFragmentById(R.id.frameContent);
        // Null only on a first launch; a restored fragment is kept so the presenter binds to the
        // visible one.
        if (userInfoFragment == null) {
            userInfoFragment = UserInfoFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fm,
                    userInfoFragment, R.id.frameContent);
        }

        // Create the presenter
        DaggerUserInfoComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .userInfoModule(new UserInfoModule(userInfoFragment)).build().inject(this);
    }

}
