/*
 * Dagger Factory that builds a PicAndNewsConsulePresenter from a view provider and a model
 * provider.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PicAndNewsConsuleContract;
import com.zennezo.plamexam.model.PicAndNewsConsuleModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicAndNewsConsulePresenter_Factory implements Factory<PicAndNewsConsulePresenter> {
    private final Provider<PicAndNewsConsuleContract.IPicAndNewsConsuleView> mViewProvider;
    private final Provider<PicAndNewsConsuleModel> modelProvider;


    public PicAndNewsConsulePresenter_Factory(Provider<PicAndNewsConsuleContract.IPicAndNewsConsuleView> mViewProvider, Provider<PicAndNewsConsuleModel> modelProvider) {
        this.mViewProvider = mViewProvider;
        this.modelProvider = modelProvider;
    }


    @Override
    public PicAndNewsConsulePresenter get() {
        // Each call asks both providers for values and makes a new presenter, which registers
        // itself with the view it receives.
        return new PicAndNewsConsulePresenter(mViewProvider.get(), modelProvider.get());
    }

    /**
     * Static creator equivalent to the constructor; it only stores the providers and calls neither
     * of them.
     */
    public static Factory<PicAndNewsConsulePresenter> create(Provider<PicAndNewsConsuleContract.IPicAndNewsConsuleView> mViewProvider, Provider<PicAndNewsConsuleModel> modelProvider) {

        return new PicAndNewsConsulePresenter_Factory(mViewProvider, modelProvider);
    }
}
