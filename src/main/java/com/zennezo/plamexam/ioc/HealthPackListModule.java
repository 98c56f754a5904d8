/*
 * Dagger module for the health-pack list screen that binds the view passed to its constructor. It
 * also creates a HealthPackListPresenter from a HealthPackModel supplied by the graph. Both
 * provider methods are ActivityScope, so each component instance reuses a single view and a single
 * presenter.
 */
package com.zennezo.plamexam.ioc;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;
import com.zennezo.plamexam.presenter.HealthPackListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthPackListModule {
    private final HealthPackContract.IHealthPackListView mView;

    public HealthPackListModule(HealthPackContract.IHealthPackListView mView) {
        this.mView = mView;
    }

    @ScopeType.ActivityScope
    @Provides
    HealthPackContract.IHealthPackListView provideView(){
        return mView;
    }

    @ScopeType.ActivityScope
    @Provides
    HealthPackContract.IHealthPackListPresenter providePresenter(@NonNull HealthPackModel model){
        return new HealthPackListPresenter(model,mView);
    }
}
