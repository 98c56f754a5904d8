/*
 * Hands Dagger the view passed to its constructor, so every request for IAdviceView in the
 * component gets that one object.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.AdviceContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the feedback view given at construction.
 */
@Module
public class AdviceModule {

    private final AdviceContract.IAdviceView mView;

    public AdviceModule(AdviceContract.IAdviceView view) {
        mView = view;
    }

    @Provides
    AdviceContract.IAdviceView provideIAdviceView() {
        return mView;
    }
}
