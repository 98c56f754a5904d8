/*
 * Factory for IPicandNewsEvaluateView that asks the wrapped module for the view on every get()
 * call. The static create() is an equivalent constructor shortcut.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicAndNewsEvaluateModule_ProvidesServiceDoctorListViewFactory implements Factory<DoctorContract.IPicandNewsEvaluateView> {
    private final PicAndNewsEvaluateModule module;

    public PicAndNewsEvaluateModule_ProvidesServiceDoctorListViewFactory(PicAndNewsEvaluateModule module) {

        this.module = module;
    }

    @Override
    public DoctorContract.IPicandNewsEvaluateView get() {

        // If the module was given a null view, this throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.providesServiceDoctorListView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    public static Factory<DoctorContract.IPicandNewsEvaluateView> create(
            PicAndNewsEvaluateModule module) {

        return new PicAndNewsEvaluateModule_ProvidesServiceDoctorListViewFactory(module);
    }
}
