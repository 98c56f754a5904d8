/*
 * Dagger Factory that builds a PicAndNewsEvaluatePresenter from a view provider and a model
 * provider.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.PicAndNewsConsuleModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicAndNewsEvaluatePresenter_Factory implements Factory<PicAndNewsEvaluatePresenter> {
    private final Provider<DoctorContract.IPicandNewsEvaluateView> mViewProvider;
    private final Provider<PicAndNewsConsuleModel> modelProvider;


    public PicAndNewsEvaluatePresenter_Factory(Provider<DoctorContract.IPicandNewsEvaluateView> mViewProvider, Provider<PicAndNewsConsuleModel> modelProvider) {
        this.mViewProvider = mViewProvider;
        this.modelProvider = modelProvider;
    }


    @Override
    public PicAndNewsEvaluatePresenter get() {
        // A new presenter is made on every call from values taken from the providers at that
        // moment, and nothing is cached.
        return new PicAndNewsEvaluatePresenter(mViewProvider.get(), modelProvider.get());
    }

    /**
     * Static creator that only stores the two providers; neither is called until get() runs.
     */
    public static Factory<PicAndNewsEvaluatePresenter> create(Provider<DoctorContract.IPicandNewsEvaluateView> mViewProvider, Provider<PicAndNewsConsuleModel> modelProvider) {

        return new PicAndNewsEvaluatePresenter_Factory(mViewProvider, modelProvider);
    }
}
