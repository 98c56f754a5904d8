/*
 * Dagger module that holds one ICompanyLoginView given at construction and hands that same
 * instance to every consumer of the binding.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.Provides;

@dagger.Module
public class CompanyModule {

    private final CompanyContract.ICompanyLoginView mView;

    public CompanyModule(CompanyContract.ICompanyLoginView mView) {
        this.mView = mView;
    }

    @Provides
    CompanyContract.ICompanyLoginView providesCompanyLoginView(){
        return mView;
    }
}
