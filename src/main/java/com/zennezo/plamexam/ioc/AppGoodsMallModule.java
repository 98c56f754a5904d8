/*
 * Gives Dagger the view passed to the constructor; every request for IAppGoodsMallListView inside
 * the mall component receives that same object.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the mall tab view given at construction.
 */
@Module
public class AppGoodsMallModule {

    private final PhysicalGoodsContract.IAppGoodsMallListView mView;

    public AppGoodsMallModule(PhysicalGoodsContract.IAppGoodsMallListView view) {
        mView = view;
    }

    @Provides
    PhysicalGoodsContract.IAppGoodsMallListView providesView() {
        return mView;
    }
}
