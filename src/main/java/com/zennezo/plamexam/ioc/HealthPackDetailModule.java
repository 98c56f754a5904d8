/*
 * Dagger module for the health-pack detail screen that binds the view given at construction. It
 * also builds the detail presenter from a HealthPackModel taken from the graph. Both bindings
 * carry ActivityScope, so each component instance hands out one view and one presenter.
 */
package com.zennezo.plamexam.ioc;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;
import com.zennezo.plamexam.presenter.HealthPackDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthPackDetailModule {
    private final HealthPackContract.IHealthPackDetailView mView;

    public HealthPackDetailModule(HealthPackContract.IHealthPackDetailView mView) {
        this.mView = mView;
    }

    @ScopeType.ActivityScope
    @Provides
    HealthPackContract.IHealthPackDetailView provideView(){
        return mView;
    }
    @ScopeType.ActivityScope
    @Provides
    HealthPackContract.IHealthPackDetailPresenter providePresenter(@NonNull HealthPackModel model){
        return new HealthPackDetailPresenter(model,mView);
    }
}
