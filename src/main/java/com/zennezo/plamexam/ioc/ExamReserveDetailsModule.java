/*
 * Module that stores the IExamReserveDetailsView given to its constructor and provides it to
 * Dagger through ProvidesExamreserveDetailsView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExamReserveDetailsModule {

    private PhysicalContract.IExamReserveDetailsView mView;

    public ExamReserveDetailsModule(PhysicalContract.IExamReserveDetailsView view) {
        this.mView = view;
    }

    @Provides
    public PhysicalContract.IExamReserveDetailsView ProvidesExamreserveDetailsView() {
        return mView;
    }

}
