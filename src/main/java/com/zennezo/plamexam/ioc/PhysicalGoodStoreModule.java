/*
 * Dagger module that carries the IPhysicalGoodStoreView handed to its constructor and provides
 * that instance to the component graph on request.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.Provides;

@dagger.Module
public class PhysicalGoodStoreModule {
    private PhysicalGoodsContract.IPhysicalGoodStoreView mView;

    public PhysicalGoodStoreModule(PhysicalGoodsContract.IPhysicalGoodStoreView view) {
        mView = view;
    }

    @Provides
    public PhysicalGoodsContract.IPhysicalGoodStoreView providesView() {
        return mView;
    }
}
