/*
 * Dagger module that holds the IPhysicalGoodsListDetailsView passed in at construction and returns
 * it whenever the graph needs that view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.Provides;

@dagger.Module
public class PhysicalGoodsListDetailsModule {

    /**
     * Final, so one module instance always provides the same view.
     */
    private final PhysicalGoodsContract.IPhysicalGoodsListDetailsView mView;

    public PhysicalGoodsListDetailsModule(PhysicalGoodsContract.IPhysicalGoodsListDetailsView view) {
        mView = view;
    }


    @Provides
    public PhysicalGoodsContract.IPhysicalGoodsListDetailsView ProvidesView() {

        return mView;
    }
}
