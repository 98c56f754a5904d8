/*
 * Dagger module that supplies the MyAddressListView given at construction.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.MyAddressContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MyAddressListModule {

    /**
     * Declared final, so the provided view stays fixed for the module's lifetime.
     */
    private final MyAddressContract.MyAddressListView mView;

    public MyAddressListModule(MyAddressContract.MyAddressListView mView) {
        this.mView = mView;
    }

    @Provides
    public MyAddressContract.MyAddressListView providesView()
    {
        return mView;
    }
}
