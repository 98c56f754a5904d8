/*
 * Hosts the search fragment in the frameContent container, then builds the search component, whose
 * module receives that fragment, to inject the activity's presenter.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerSearchOneMoneyComponent;
import com.zennezo.plamexam.ioc.SearchOneMoneyModule;
import com.zennezo.plamexam.presenter.SearchOneMoneyPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class SearchOneMoneyActivity extends BaseActivity {

    @Inject
    SearchOneMoneyPresenter mPresenter;

    public static final String KEY_SEARCH_CONTENT = "SEARCH_CONTENT";
    public static String LOCAL_CLASSNAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field is overwritten on every creation, so it holds the class name of the
        // most recently created instance.
        LOCAL_CLASSNAME = getLocalClassName();
        setContentView(R.layout.content_acty);
        SearchOneMoneyFragment searchOneMoneyFragment =
                (SearchOneMoneyFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none is found.
        if (null == searchOneMoneyFragment) {
            searchOneMoneyFragment = SearchOneMoneyFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), searchOneMoneyFragment, R.id.frameContent);
        }
        // Injection comes after the fragment lookup because the module is built from the fragment
        // instance; mPresenter stays null until this call.
        DaggerSearchOneMoneyComponent.builder()
                .appComponent(getAppComponent())
                .searchOneMoneyModule(new SearchOneMoneyModule(searchOneMoneyFragment))
                .build().inJect(this);
    }

}
