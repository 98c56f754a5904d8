/*
 * Dagger factory that builds a CouponListPresenter from a view provider and a coupon model
 * provider. It creates a new instance on every get(), using values fetched at that moment. create
 * is a static shorthand for the constructor.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.CouponListContract;
import com.zennezo.plamexam.model.CouponModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
    private final Provider<CouponListContract.CouponListView> mViewProvider;
    private final Provider<CouponModel> modelProvider;

    public CouponListPresenter_Factory(Provider<CouponListContract.CouponListView> mViewProvider, Provider<CouponModel> modelProvider) {
        this.mViewProvider = mViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public CouponListPresenter get() {
        // Values go in view-first order to match the presenter's constructor.
        return new CouponListPresenter(mViewProvider.get(), modelProvider.get());
    }
    public  static Factory<CouponListPresenter> create( Provider<CouponListContract.CouponListView> mViewProvider, Provider<CouponModel> modelProvider) {
        return new CouponListPresenter_Factory(mViewProvider, modelProvider);
    }
}
