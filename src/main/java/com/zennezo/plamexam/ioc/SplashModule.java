/*
 * Keeps the splash view given at construction and binds it as SplashContract.ISplashView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SplashContract;

import dagger.Provides;

@dagger.Module
public class SplashModule {

    private final SplashContract.ISplashView mView;

    public SplashModule(SplashContract.ISplashView view) {
        mView = view;
    }

    /**
     * Returns the stored field unchanged on each call.
     */
    @Provides
    SplashContract.ISplashView provideSplashView() {
        return mView;
    }
}
