package com.zennezo.plamexam.view.consult;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerTeamIntroductionComponent;
import com.zennezo.plamexam.ioc.TeamIntroductionModule;
import com.zennezo.plamexam.presenter.TeamIntroductionPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * In-app H5 page. TeamIntroductionFragment reads the page URL and the page type from this
 * activity's intent extras (TeamIntroductionFragment.KEY_DOINTENTSTRING_URL, KEY_DOINTENT_TYPE).
 */
public class TeamIntroductionActivity extends BaseActivity {

    @Inject
    TeamIntroductionPresenter mPresenter;

    private TeamIntroductionFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        fragment = (TeamIntroductionFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = TeamIntroductionFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        // The module takes the fragment, so injection runs once the fragment exists.
        DaggerTeamIntroductionComponent.builder()
                .appComponent(getAppComponent())
                .teamIntroductionModule(new TeamIntroductionModule(fragment))
                .build()
                .inJect(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment.teamWebview != null && fragment.teamWebview.canGoBack()) {
            fragment.teamWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
