/*
 * Hosts the product list details screen in the same way: it reuses the fragment already in
 * R.id.frameContent or adds a new one, then builds a Dagger component whose module takes that
 * fragment and injects the presenter. The KEY_ constants name the intent extras for this screen.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPhysicalGoodsListDetailsComponent;
import com.zennezo.plamexam.ioc.PhysicalGoodsListDetailsModule;
import com.zennezo.plamexam.presenter.PhysicalGoodsListDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PhysicalGoodsListDetailsActivity extends BaseActivity {


    @Inject
    PhysicalGoodsListDetailsPresenter mPresenter;


    /**
     * KEY_FROM and KEY_PRODUCTID store "FROM" and "PRODUCTID", without the KEY_ prefix, so senders
     * have to use these constants.
     */
    public static final String KEY_FROM="FROM";
    public static final String KEY_PRODUCTID = "PRODUCTID";
    public static final String KEY_CHECKUNITCODE = "KEY_CHECKUNITCODE";
    public static final String KEY_WORKNO = "KEY_WORKNO";// 病理的订单号
    public static final String KEY_ABNORMALCHECKRESULTLISTBEAN = "KEY_ABNORMALCHECKRESULTLISTBEAN"; //异常项



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // Reusing a fragment found in the container avoids adding a second one when the activity
        // is recreated.
        PhysicalGoodsListDetailsFragment physicalGoodsListDetailsFragment = (PhysicalGoodsListDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (physicalGoodsListDetailsFragment == null) {
            // Create the fragment
            physicalGoodsListDetailsFragment = PhysicalGoodsListDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    physicalGoodsListDetailsFragment, R.id.frameContent);
        }
        // The presenter field is only set when this chain ends with inJect(this), after the
        // fragment has been created.
        DaggerPhysicalGoodsListDetailsComponent.builder()
                .appComponent(getAppComponent())
                .physicalGoodsListDetailsModule(new PhysicalGoodsListDetailsModule(physicalGoodsListDetailsFragment))
                .build().inJect(this);
    }

}
