/*
 * Sets the mPresenter field of a HealthPackDetailActivity from a Provider. injectMembers asks the
 * provider for a presenter, and the static injectMPresenter does the plain assignment, so the
 * field cannot be private.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import com.zennezo.plamexam.presenter.HealthPackDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthPackDetailActivity_MembersInjector implements MembersInjector<HealthPackDetailActivity> {
    private final Provider<HealthPackDetailPresenter> mPresenterProvider;

    public HealthPackDetailActivity_MembersInjector(Provider<HealthPackDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HealthPackDetailActivity> create(Provider<HealthPackDetailPresenter> mPresenterProvider) {
        return new HealthPackDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HealthPackDetailActivity instance) {
        // Calls get() once per injection, so whether presenters are shared depends on the
        // provider.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(HealthPackDetailActivity instance, HealthPackDetailPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
