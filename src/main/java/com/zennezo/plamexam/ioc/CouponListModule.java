/*
 * Dagger module that stores the CouponListView it is constructed with and returns that same object
 * whenever the binding is requested.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CouponListContract;

import dagger.Provides;

@dagger.Module
public class CouponListModule {
    private CouponListContract.CouponListView mView;

    public CouponListModule(CouponListContract.CouponListView view) {
        this.mView = view;
    }

    @Provides
    public CouponListContract.CouponListView ProvidesCouponListView() {
        return mView;
    }
}
