/*
 * Factory that builds a new ExamReserveListPresenter on each get(), reading the model and view
 * providers at that moment. The static create() wraps the constructor for callers that expect the
 * Factory interface.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.PhysicalModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamReserveListPresenter_Factory implements Factory<ExamReserveListPresenter> {

    private final Provider<PhysicalModel> modelProvider;
    private final Provider<PhysicalContract.IExamReserveListView> mViewProvider;

    public ExamReserveListPresenter_Factory(Provider<PhysicalModel> modelProvider, Provider<PhysicalContract.IExamReserveListView> mViewProvider) {
        this.modelProvider = modelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public ExamReserveListPresenter get() {
        // The model comes first and the view second, which mirrors this presenter's constructor
        // rather than the view-first order of the other factories.
        return new ExamReserveListPresenter(modelProvider.get(), mViewProvider.get());
    }

    public static Factory<ExamReserveListPresenter> create(Provider<PhysicalModel> modelProvider, Provider<PhysicalContract.IExamReserveListView> mViewProvider) {
        return new ExamReserveListPresenter_Factory(modelProvider, mViewProvider);
    }
}
