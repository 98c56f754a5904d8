/*
 * Binds the CompanyLoginView given at construction and returns it from providesCompanyLoginView,
 * so that view can be injected for the company login component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.Provides;

@dagger.Module
public class CompanyLoginModule {
    /**
     * Returned unchanged by the provider method, whatever value it holds.
     */
    private PhysicalContract.CompanyLoginView mView;

    public CompanyLoginModule(PhysicalContract.CompanyLoginView mView) {
        this.mView = mView;
    }

    @Provides
    public PhysicalContract.CompanyLoginView providesCompanyLoginView() {
        return mView;
    }
}
