/*
 * Module that hands a caller-supplied IdepartEvaluateView to the dependency graph.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DepartEvaluteModule {

    private HomeDepartEvaluteContract.IdepartEvaluateView mView;

    public DepartEvaluteModule(HomeDepartEvaluteContract.IdepartEvaluateView view) {
        mView = view;
    }

    /**
     * Returns the stored view unchanged; it must be non-null or the factory's check fails.
     */
    @Provides
    public HomeDepartEvaluteContract.IdepartEvaluateView providesView() {
        return mView;
    }

}
