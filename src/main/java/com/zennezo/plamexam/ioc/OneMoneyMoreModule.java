/*
 * Dagger module that stores an IOneMoneyMoreView, declared in ReportContract, and provides it
 * unchanged from providesView().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OneMoneyMoreModule {
    private ReportContract.IOneMoneyMoreView mView;

    public OneMoneyMoreModule(ReportContract.IOneMoneyMoreView mView) {
        this.mView = mView;
    }

    @Provides
    public ReportContract.IOneMoneyMoreView providesView()
    {
        return mView;
    }
}
