/*
 * Dagger module storing the ISearchOneMoneyView given to its constructor; ProvidesView returns
 * that single instance whenever the graph needs this view type.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.Provides;

@dagger.Module
public class SearchOneMoneyModule {
    private PhysicalGoodsContract.ISearchOneMoneyView mView;

    public SearchOneMoneyModule(PhysicalGoodsContract.ISearchOneMoneyView mView) {
        this.mView = mView;
    }
    @Provides
    public PhysicalGoodsContract.ISearchOneMoneyView ProvidesView(){
        return mView;
    }
}
