package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.PhysicalModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new presenter on every get(), taking a view and a PhysicalModel from the providers
 * each time.
 */
public final class ExamReserveDetailsPresenter_Factory implements Factory<ExamReserveDetailsPresenter> {

    private final Provider<PhysicalContract.IExamReserveDetailsView> mViewProvider;
    private final Provider<PhysicalModel> modelProvider;

    public ExamReserveDetailsPresenter_Factory(Provider<PhysicalContract.IExamReserveDetailsView> mViewProvider, Provider<PhysicalModel> modelProvider) {
        this.mViewProvider = mViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public ExamReserveDetailsPresenter get() {
        // Arguments follow the constructor order: view first, then model.
        return new ExamReserveDetailsPresenter(mViewProvider.get(), modelProvider.get());
    }

    public static Factory<ExamReserveDetailsPresenter> create(Provider<PhysicalContract.IExamReserveDetailsView> mViewProvider, Provider<PhysicalModel> modelProvider) {
        return new ExamReserveDetailsPresenter_Factory(mViewProvider, modelProvider);
    }
}
