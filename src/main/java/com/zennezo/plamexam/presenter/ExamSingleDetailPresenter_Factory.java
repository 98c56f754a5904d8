/*
 * Factory for ExamSingleDetailPresenter that reads its model and view providers on every get().
 * Each call therefore yields a separate presenter, which registers itself with the view it
 * received. The static create() returns it typed as a Factory.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ExamSingleContract;
import com.zennezo.plamexam.model.ExamSingleModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamSingleDetailPresenter_Factory implements Factory<ExamSingleDetailPresenter> {

    private final Provider<ExamSingleModel> modelProvider;
    private final Provider<ExamSingleContract.IExamSingleDetailView> mViewProvider;

    public ExamSingleDetailPresenter_Factory(Provider<ExamSingleModel> modelProvider, Provider<ExamSingleContract.IExamSingleDetailView> mViewProvider) {
        this.modelProvider = modelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public ExamSingleDetailPresenter get() {
        // The model comes first, then the view, matching the presenter's constructor.
        return new ExamSingleDetailPresenter(modelProvider.get(), mViewProvider.get());
    }

    public static Factory<ExamSingleDetailPresenter> create(Provider<ExamSingleModel> modelProvider, Provider<ExamSingleContract.IExamSingleDetailView> mViewProvider) {
        return new ExamSingleDetailPresenter_Factory(modelProvider, mViewProvider);
    }
}
