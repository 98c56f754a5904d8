/*
 * Fills HealthPackListActivity's mPresenter from a Provider of HealthPackListPresenter.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import com.zennezo.plamexam.presenter.HealthPackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthPackListActivity_MembersInjector implements MembersInjector<HealthPackListActivity> {
    private final Provider<HealthPackListPresenter> mPresenterProvider;

    public HealthPackListActivity_MembersInjector(Provider<HealthPackListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HealthPackListActivity> create(Provider<HealthPackListPresenter> mPresenterProvider) {
        return new HealthPackListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HealthPackListActivity instance) {
        // Each call takes a value from the provider and hands it to injectMPresenter, which writes
        // the package-visible field directly, so the field has to stay non-private.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(HealthPackListActivity instance, HealthPackListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
