/*
 * Hosts the comment list screen: onCreate reuses the CommentListFragment already in frameContent
 * or adds a new one, then builds a Dagger component from the application's AppComponent and a
 * module constructed with that fragment, and injects the presenter into mPresenter.
 */
package com.zennezo.plamexam.view.comment;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.CommentListModule;
import com.zennezo.plamexam.ioc.DaggerCommentListComponent;
import com.zennezo.plamexam.presenter.CommentListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class CommentListActivity extends BaseActivity {
    /**
     * Names of extras used to open this screen.
     */
    public static String DEPART_CODE = "DEPART_CODE";
    public static String GET_MINE_COMMENT = "GET_MINE_COMMENT";

    @Inject
    CommentListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        CommentListFragment fragment = (CommentListFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // A restored fragment is reused after recreation; only on first creation is a new one
        // added, which keeps frameContent to one fragment.
        if (fragment == null) {
            fragment = CommentListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        // The AppComponent comes from the HZApp application instance; the module needs the
        // fragment, so this runs after the lookup above.
        DaggerCommentListComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .commentListModule(new CommentListModule(fragment))
                .build().inject(this);
    }
}
