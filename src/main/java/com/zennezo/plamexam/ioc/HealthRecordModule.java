/*
 * Dagger module that exposes the IHealthRecordListView given to its constructor, so the fragment's
 * own view can be injected into its collaborators.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HealthRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthRecordModule {
    private HealthRecordContract.IHealthRecordListView mView;

    /**
     * The view is stored without a null check, so a null only fails later, when the binding is
     * requested.
     */
    public HealthRecordModule(HealthRecordContract.IHealthRecordListView mView) {
        this.mView = mView;
    }

    @Provides
    HealthRecordContract.IHealthRecordListView ProvidesHealthRecordView(){
        return mView;
    }


}
