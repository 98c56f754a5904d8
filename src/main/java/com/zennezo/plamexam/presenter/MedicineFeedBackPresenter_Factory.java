/*
 * Builds MedicineFeedBackPresenter instances for Dagger's Factory interface from a doctor-model
 * provider and a view provider. The model comes first and the view second, which matches this
 * presenter's constructor and is the reverse of the other presenters in this package. Each get
 * call fetches one value from each provider and returns a new presenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
                        "rawtypes"
})
public final class MedicineFeedBackPresenter_Factory
        implements
        Factory<MedicineFeedBackPresenter> {
    private final Provider<YunDoctorModel> doctorModelProvider;
    private final Provider<DoctorContract.IMedicineFeedBackView> mViewProvider;

    public MedicineFeedBackPresenter_Factory(
            Provider<YunDoctorModel> doctorModelProvider,
            Provider<DoctorContract.IMedicineFeedBackView> mViewProvider) {
        this.doctorModelProvider = doctorModelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public MedicineFeedBackPresenter get() {
        return new MedicineFeedBackPresenter(
                doctorModelProvider.get(),
                mViewProvider.get());
    }

    // Static shorthand for the constructor, taking the same model-then-view argument order.
    public static Factory<MedicineFeedBackPresenter> create(
            Provider<YunDoctorModel> doctorModelProvider,
            Provider<DoctorContract.IMedicineFeedBackView> mViewProvider) {
        return new MedicineFeedBackPresenter_Factory(
                doctorModelProvider,
                mViewProvider);
    }
}
