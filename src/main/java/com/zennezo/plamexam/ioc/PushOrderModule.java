/*
 * Supplies the create-order view passed to the constructor as Dagger's binding for
 * SpecialOrderContract.ICreateOrderView, returning the same instance each time.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SpecialOrderContract;

import dagger.Provides;

@dagger.Module
public class PushOrderModule {
    private SpecialOrderContract.ICreateOrderView mView;
    public PushOrderModule(SpecialOrderContract.ICreateOrderView view) {
        this.mView = view;
    }
    @Provides
    SpecialOrderContract.ICreateOrderView providersSpecialorderView(){
        return mView;
    }
}
