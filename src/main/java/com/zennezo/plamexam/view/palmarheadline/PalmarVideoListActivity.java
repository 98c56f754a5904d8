/*
 * Shows the full video list screen. onCreate sets a layout with a frameContent container and
 * reuses the PalmarVideoLsitFragment already there, or adds a new one. It then builds the
 * injection component with that fragment as the view and injects mPresenter into this activity.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPalmarVideoListComponent;
import com.zennezo.plamexam.ioc.PalmarVideoListModule;
import com.zennezo.plamexam.presenter.PalmarVideoListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 *   健康视频查看全部
 */
public class PalmarVideoListActivity extends BaseActivity {
    public static final String KEY_NEWS_TITLE = "KEY_NEWS_TITLE";

    @Inject PalmarVideoListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_acty);

        PalmarVideoLsitFragment palmarVideoLsitFragment = (PalmarVideoLsitFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frameContent);

        // The fragment manager restores fragments when the activity is recreated, so adding only
        // when none is found avoids a second copy in frameContent.
        if (palmarVideoLsitFragment == null) {
            palmarVideoLsitFragment = PalmarVideoLsitFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), palmarVideoLsitFragment, R.id.frameContent);
        }

        DaggerPalmarVideoListComponent.builder().appComponent(getAppComponent())
                .palmarVideoListModule(new PalmarVideoListModule(palmarVideoLsitFragment)).build().inJect(this);
    }
}
