/*
 * Module that carries the IDoctorConsuleView given at construction and offers it to the graph.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DoctorConsuleModule {

    private TabMessageContract.IDoctorConsuleView mView;

    public DoctorConsuleModule(TabMessageContract.IDoctorConsuleView view) {
        this.mView = view;
    }

    /**
     * No copy or check is made; the method returns whatever the constructor received.
     */
    @Provides
    public TabMessageContract.IDoctorConsuleView ProvidesView() {
        return mView;
    }

}
