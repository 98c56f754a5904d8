/*
 * Dagger module that exposes the IExamSingleView passed to its constructor, so the component can
 * inject the list screen's own view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ExamSingleContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExamSingleModule {
    private ExamSingleContract.IExamSingleView mView;

    /**
     * The view is stored as given, with no null check.
     */
    public ExamSingleModule(ExamSingleContract.IExamSingleView mView) {
        this.mView = mView;
    }

    @Provides
    public ExamSingleContract.IExamSingleView providesView() {
        return mView;
    }
}
