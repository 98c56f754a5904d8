/*
 * Dagger factory that builds a CompanyLoginPresenter from three providers. Each get() call asks
 * every provider for its value at that moment and constructs a new presenter, so nothing is cached
 * here. create is a static shorthand for the constructor.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyLoginPresenter_Factory implements Factory<CompanyLoginPresenter> {

    private final Provider<CompanyContract.ICompanyLoginView> mViewProvider;
    private final Provider<CompanyModel> modelProvider;
    private final Provider<ReportModel> reportModelProvider;

    public CompanyLoginPresenter_Factory(Provider<CompanyContract.ICompanyLoginView> mViewProvider, Provider<CompanyModel> modelProvider, Provider<ReportModel> reportModelProvider) {
        this.mViewProvider = mViewProvider;
        this.modelProvider = modelProvider;
        this.reportModelProvider=reportModelProvider;
    }

    @Override
    public CompanyLoginPresenter get() {
        // Provider values are passed in the constructor's parameter order: view, company model,
        // then report model.
        return new CompanyLoginPresenter(mViewProvider.get(), modelProvider.get(),reportModelProvider.get());
    }

    public static Factory<CompanyLoginPresenter> create(Provider<CompanyContract.ICompanyLoginView> mViewProvider, Provider<CompanyModel> modelProvider,Provider<ReportModel> reportModelProvider) {
        return new CompanyLoginPresenter_Factory(mViewProvider, modelProvider,reportModelProvider);
    }
}
