package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.PhysicalModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new presenter on every get(), taking a view, a PhysicalModel and a CompanyModel from
 * the providers each time.
 */
public final class ExamReserveDetailsPresenter_Factory implements Factory<ExamReserveDetailsPresenter> {

    private final Provider<PhysicalContract.IExamReserveDetailsView> mViewProvider;
    private final Provider<PhysicalModel> modelProvider;
    private final Provider<CompanyModel> companyModelProvider;

    public ExamReserveDetailsPresenter_Factory(Provider<PhysicalContract.IExamReserveDetailsView> mViewProvider, Provider<PhysicalModel> modelProvider, Provider<CompanyModel> companyModelProvider) {
        this.mViewProvider = mViewProvider;
        this.modelProvider = modelProvider;
        this.companyModelProvider = companyModelProvider;
    }

    @Override
    public ExamReserveDetailsPresenter get() {
        // Arguments follow the constructor order: view first, then the models.
        return new ExamReserveDetailsPresenter(mViewProvider.get(), modelProvider.get(), companyModelProvider.get());
    }

    public static Factory<ExamReserveDetailsPresenter> create(Provider<PhysicalContract.IExamReserveDetailsView> mViewProvider, Provider<PhysicalModel> modelProvider, Provider<CompanyModel> companyModelProvider) {
        return new ExamReserveDetailsPresenter_Factory(mViewProvider, modelProvider, companyModelProvider);
    }
}
