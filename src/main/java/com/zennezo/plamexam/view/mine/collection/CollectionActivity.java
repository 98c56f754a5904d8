/*
 * Hosts the collection screen. It places a CollectionFragment in R.id.frameContent, reusing one
 * the fragment manager already holds, then builds the Dagger collect component around that
 * fragment and injects mPresenter into this activity.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.CollectModule;
import com.zennezo.plamexam.ioc.DaggerCollectComponent;
import com.zennezo.plamexam.presenter.CollectPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class CollectionActivity extends BaseActivity {

    @Inject
    CollectPresenter mPresenter;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // After re-creation the manager restores the fragment, so this lookup stops a second copy
        // being added.
        CollectionFragment collectionFragment = (CollectionFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (collectionFragment == null) {
            collectionFragment = CollectionFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    collectionFragment, R.id.frameContent);
        }

        // Injection runs only after the fragment is found or added, because CollectModule is built
        // from it.
        DaggerCollectComponent.builder().appComponent(getAppComponent())
                .collectModule(new CollectModule(collectionFragment))
                .build()
                .inJect(this);
    }
}
