/*
 * Dagger module that keeps the IPushIncreaseView passed to its constructor and returns that same
 * instance to classes that depend on it.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.Provides;

@dagger.Module
public class PushIncreaseModule {

    private CompanyContract.IPushIncreaseView mView;

    public PushIncreaseModule(CompanyContract.IPushIncreaseView view) {
        mView = view;
    }

    @Provides
    public CompanyContract.IPushIncreaseView providesView() {
        return mView;
    }
}
