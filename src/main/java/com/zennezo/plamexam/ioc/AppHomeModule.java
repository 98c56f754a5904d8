/*
 * Gives Dagger the view passed to the constructor, so each request for IAppHomeView in the home
 * component gets that object.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.AppHomeContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the home tab view given at construction.
 */
@Module
public class AppHomeModule {

    private final AppHomeContract.IAppHomeView mView;

    public AppHomeModule(AppHomeContract.IAppHomeView view) {
        mView = view;
    }

    @Provides
    AppHomeContract.IAppHomeView provideAppHomeView() {
        return mView;
    }
}
