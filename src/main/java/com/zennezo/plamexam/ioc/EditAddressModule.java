/*
 * Module that keeps the SaveAddresstView given at construction in a final field and provides that
 * same instance to the graph.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.MyAddressContract;

import dagger.Module;
import dagger.Provides;

@Module
public class EditAddressModule {

    private final MyAddressContract.SaveAddresstView mView;

    public EditAddressModule(MyAddressContract.SaveAddresstView view) {
        mView = view;
    }

    @Provides
    public MyAddressContract.SaveAddresstView ProvidesView() {
        return mView;
    }

}
