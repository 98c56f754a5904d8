/*
 * Dagger members injector that fills the mPresenter field of a ChooseDepartActivity: create wraps
 * a presenter provider, and injectMembers takes a presenter from it and hands it to the static
 * injectMPresenter, which writes the field directly.
 */
package com.zennezo.plamexam.view.healthexam;

import com.zennezo.plamexam.presenter.ChooseDepartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDepartActivity_MembersInjector implements MembersInjector<ChooseDepartActivity> {
    private final Provider<ChooseDepartPresenter> mPresenterProvider;

    public ChooseDepartActivity_MembersInjector(Provider<ChooseDepartPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChooseDepartActivity> create(Provider<ChooseDepartPresenter> mPresenterProvider) {
        return new ChooseDepartActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChooseDepartActivity instance) {
        // get() is called once per injection, so each injected activity receives whatever the
        // provider returns at that moment.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(ChooseDepartActivity instance, ChooseDepartPresenter mPresenter) {
        // A direct field write, so the activity's mPresenter cannot be private.
        instance.mPresenter = mPresenter;
    }
}
