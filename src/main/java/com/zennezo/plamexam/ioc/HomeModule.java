/*
 * Dagger module that binds HomeDepartEvaluteContract.IhomeView to the instance passed to its
 * constructor, which providesHomeDepartView then returns unchanged.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private HomeDepartEvaluteContract.IhomeView mView;
    /**
     * The view is stored as given; a null is only caught when the binding is requested.
     */
    public HomeModule(HomeDepartEvaluteContract.IhomeView homeView){
        mView =homeView;
    }
    @Provides
    public HomeDepartEvaluteContract.IhomeView providesHomeDepartView(){
        return mView;
    }
}
