/*
 * Keeps the physical-goods view given at construction in a final field and hands that same
 * instance to Dagger whenever IPushPhysicalGoodsView is requested.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.Provides;

@dagger.Module
public class PushPhysicalGoodsModule {
    private final PhysicalGoodsContract.IPushPhysicalGoodsView mView;
    public PushPhysicalGoodsModule(PhysicalGoodsContract.IPushPhysicalGoodsView view) {
        mView = view;
    }
    @Provides
    public PhysicalGoodsContract.IPushPhysicalGoodsView ProvidesView(){
        return mView;
    }
}
