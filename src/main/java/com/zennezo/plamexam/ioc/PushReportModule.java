/*
 * Holds the push-report view supplied at construction and returns it as Dagger's binding for
 * TabMessageContract.IPushReportView on every request.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.Provides;

@dagger.Module
public class PushReportModule {
    private TabMessageContract.IPushReportView mView;
    public PushReportModule(TabMessageContract.IPushReportView view) {
        this.mView = view;
    }
    @Provides
    TabMessageContract.IPushReportView provideView(){
        return mView;
    }
}
