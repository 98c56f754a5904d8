/*
 * Dagger module that holds the OneOrderListDetailsView from its constructor and provides that same
 * reference through providesView().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.OneMoneyListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OneMoneyListModule {

    private OneMoneyListContract.OneOrderListDetailsView mView;

    public OneMoneyListModule(OneMoneyListContract.OneOrderListDetailsView mView) {
        this.mView = mView;
    }

    /**
     * No new instance is made for each call.
     */
    @Provides
    public OneMoneyListContract.OneOrderListDetailsView providesView()
    {
        return mView;
    }
}
