/*
 * Hosts SortVideoListFragment in the frameContent container and injects its presenter through
 * Dagger. The fragment is found, or created and added, first; then a component built with a module
 * holding that fragment fills mPresenter.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerSortVideoListComponent;
import com.zennezo.plamexam.ioc.SortVideoListModule;
import com.zennezo.plamexam.presenter.SortVideoListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class SortVideoListActivity extends BaseActivity {


    /**
     * Intent extra keys for the column id and title; PalmarVideoListAdapter sets both when opening
     * this screen.
     */
    public static final String KEY_VIDEO_COLOUMNID="VIDEO_COLOUMNID";
    public static final String KEY_VIDEO_COLOUMN_TITLE="KEY_VIDEO_COLOUMN_TITLE";

    @Inject
    SortVideoListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        SortVideoListFragment mFragment = (SortVideoListFragment) getSupportFragmentManager().findFragmentById(
                R.id.frameContent);
        // After recreation the fragment manager already holds the restored fragment, so adding
        // another would stack a duplicate.
        if (mFragment == null) {
            mFragment = SortVideoListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mFragment, R.id.frameContent);
        }
        DaggerSortVideoListComponent.builder()
                .appComponent(getAppComponent())
                .sortVideoListModule(new SortVideoListModule(mFragment))
                .build()
                .inJect(this);

    }
}
