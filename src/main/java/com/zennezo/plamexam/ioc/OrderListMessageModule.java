/*
 * Dagger module that supplies the IOrderListMessageView given to its constructor.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderListMessageModule {
    private TabMessageContract.IOrderListMessageView mView;

    public OrderListMessageModule(TabMessageContract.IOrderListMessageView mView) {
        this.mView = mView;
    }

    /**
     * The capitalised name ProvidesView is the one the factory calls, so renaming it means
     * changing that caller as well.
     */
    @Provides
    public TabMessageContract.IOrderListMessageView ProvidesView() {
        return mView;
    }
}
