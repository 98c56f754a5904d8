/*
 * Factory that makes a new ExamSinglePresenter on each get(), taking the model and view from their
 * providers at call time. The static create() builds the factory from the same two providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ExamSingleContract;
import com.zennezo.plamexam.model.ExamSingleModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamSinglePresenter_Factory implements Factory<ExamSinglePresenter> {

    private final Provider<ExamSingleModel> modelProvider;
    private final Provider<ExamSingleContract.IExamSingleView> mViewProvider;

    public ExamSinglePresenter_Factory(Provider<ExamSingleModel> modelProvider, Provider<ExamSingleContract.IExamSingleView> mViewProvider) {
        this.modelProvider = modelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public ExamSinglePresenter get() {
        // Both providers are asked again on every call rather than once in the constructor.
        return new ExamSinglePresenter(modelProvider.get(), mViewProvider.get());
    }

    public static Factory<ExamSinglePresenter> create(Provider<ExamSingleModel> modelProvider, Provider<ExamSingleContract.IExamSingleView> mViewProvider) {
        return new ExamSinglePresenter_Factory(modelProvider, mViewProvider);
    }
}
