/*
 * Dagger members injector for FastAskDoctorActivity: injectMembers takes one
 * FastAskDoctorPresenter from the stored provider and assigns it to the activity's mPresenter
 * field through the static injectMPresenter, which can also be called directly.
 */
package com.zennezo.plamexam.view.depart;

import com.zennezo.plamexam.presenter.FastAskDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastAskDoctorActivity_MembersInjector implements MembersInjector<FastAskDoctorActivity> {
    private final Provider<FastAskDoctorPresenter> mPresenterProvider;

    public FastAskDoctorActivity_MembersInjector(Provider<FastAskDoctorPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }


    public static MembersInjector<FastAskDoctorActivity> create(Provider<FastAskDoctorPresenter> mPresenterProvider) {
        return new FastAskDoctorActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(FastAskDoctorActivity instance) {
       // The field is overwritten on every call, so injecting the same activity twice replaces the
       // earlier presenter.
       injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(FastAskDoctorActivity instance, FastAskDoctorPresenter mPresenterProvider) {
        instance.mPresenter = mPresenterProvider;
    }
}
