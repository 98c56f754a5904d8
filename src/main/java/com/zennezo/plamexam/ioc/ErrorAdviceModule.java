/*
 * Module that holds the IErrorAdviceView passed to its constructor and provides it to Dagger on
 * request.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ErrorAdviceModule {

    private ReportContract.IErrorAdviceView mView;

    public ErrorAdviceModule(ReportContract.IErrorAdviceView view) {
        this.mView = view;
    }

    @Provides
    public ReportContract.IErrorAdviceView providesView() {
        return mView;
    }

}
