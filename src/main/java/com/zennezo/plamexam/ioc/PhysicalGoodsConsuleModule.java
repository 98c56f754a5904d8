/*
 * Dagger module that exposes the IPhysicalGoodsConsuleView it was constructed with, so dependents
 * receive that exact view object.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.Provides;

@dagger.Module
public class PhysicalGoodsConsuleModule {
    /**
     * Final, so the provided view cannot be swapped after the module is built.
     */
    private final PhysicalGoodsContract.IPhysicalGoodsConsuleView mView;

    public PhysicalGoodsConsuleModule(PhysicalGoodsContract.IPhysicalGoodsConsuleView view) {
        mView = view;
    }

    @Provides
    public PhysicalGoodsContract.IPhysicalGoodsConsuleView providesView() {
        return mView;
    }
}
