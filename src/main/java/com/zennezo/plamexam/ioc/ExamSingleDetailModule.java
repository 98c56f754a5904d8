/*
 * Dagger module that puts the IExamSingleDetailView given to its constructor into the graph, so
 * that exact view object is what consumers of the binding receive.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ExamSingleContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExamSingleDetailModule {
    private ExamSingleContract.IExamSingleDetailView mView;

    /**
     * The view is stored without a null check, so a null argument only fails later, when the
     * binding is requested.
     */
    public ExamSingleDetailModule(ExamSingleContract.IExamSingleDetailView mView){
        this.mView=mView;
    }
    @Provides
    public ExamSingleContract.IExamSingleDetailView providesView(){
        return mView;
    }
}
