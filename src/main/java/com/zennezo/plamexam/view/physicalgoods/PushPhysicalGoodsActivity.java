/*
 * Hosts a single PushPhysicalGoodsFragment in the frameContent container and wires its presenter
 * through a Dagger component built from the app-level component. The fragment is resolved first
 * and only then passed to PushPhysicalGoodsModule. This ties the injected presenter to the
 * fragment instance that is actually on screen.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPushPhysicalGoodsComponent;
import com.zennezo.plamexam.ioc.PushPhysicalGoodsModule;
import com.zennezo.plamexam.presenter.PushPhysicalGoodsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PushPhysicalGoodsActivity  extends BaseActivity {

    @Inject
    PushPhysicalGoodsPresenter mPresenter;

    public static String  LOCAL_CLASSNAME;
    public static final String  KEY_PRODUCTID="KEY_PRODUCTID";
    public static final String  KEY_TYPE="TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored in a static field before super.onCreate runs, and each new instance of the
        // activity overwrites it.
        LOCAL_CLASSNAME = getLocalClassName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        PushPhysicalGoodsFragment pushPhysicalGoodsFragment =
                (PushPhysicalGoodsFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.frameContent);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // created and added only when the container is empty. Adding one unconditionally would
        // stack a second copy over the first.
        if (pushPhysicalGoodsFragment == null) {
            // Create the fragment
            pushPhysicalGoodsFragment = PushPhysicalGoodsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), pushPhysicalGoodsFragment,
                    R.id.frameContent);
        }

        // Create the presenter
        DaggerPushPhysicalGoodsComponent.builder().appComponent(getAppComponent())
                .pushPhysicalGoodsModule(new PushPhysicalGoodsModule(pushPhysicalGoodsFragment))
                .build().inJect(this);

    }

}
