/*
 * Dagger module that holds the IConsultView passed to its constructor and returns it from
 * provideConsultFragment for injection.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ConsultContract;

import dagger.Provides;

@dagger.Module
public class ConsultModule {

    private final ConsultContract.IConsultView mView;

    public ConsultModule(ConsultContract.IConsultView view){
        this.mView=view;
    }

    @Provides
    ConsultContract.IConsultView provideConsultFragment(){
        return mView;
    }
}
