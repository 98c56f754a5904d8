/*
 * Holds the ITelphoneOrderDetailsView supplied at construction and binds it for
 * TelphoneOrderDetailsComponent.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.H5OrderDetailsContract;

import dagger.Provides;

@dagger.Module
public class TelphoneOrderDetailsModule {

    private H5OrderDetailsContract.ITelphoneOrderDetailsView mView;

    public TelphoneOrderDetailsModule(H5OrderDetailsContract.ITelphoneOrderDetailsView mView) {
        this.mView = mView;
    }

    /**
     * Each call hands back the same stored reference.
     */
    @Provides
    public H5OrderDetailsContract.ITelphoneOrderDetailsView providesView(){
        return mView;
    }
}
