/*
 * Writes a HealthPackContract.IHealthPackListPresenter taken from a Provider into
 * HealthPackListFragment's mPresenter.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import com.zennezo.plamexam.contract.HealthPackContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthPackListFragment_MembersInjector implements MembersInjector<HealthPackListFragment> {
    private final Provider<HealthPackContract.IHealthPackListPresenter> mPresenterProvider;

    public HealthPackListFragment_MembersInjector(Provider<HealthPackContract.IHealthPackListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HealthPackListFragment> create(Provider<HealthPackContract.IHealthPackListPresenter> mPresenterProvider) {
        return new HealthPackListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HealthPackListFragment instance) {
        // The provider is queried on every injectMembers call. setPresenter on the fragment writes
        // the same field, so whichever runs last decides the presenter.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(HealthPackListFragment instance, HealthPackContract.IHealthPackListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
