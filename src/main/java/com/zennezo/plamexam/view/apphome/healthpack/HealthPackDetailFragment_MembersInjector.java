/*
 * Assigns a HealthPackContract.IHealthPackDetailPresenter from a Provider to
 * HealthPackDetailFragment's mPresenter. The field is typed by the contract interface, so any
 * implementation the provider returns is accepted.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import com.zennezo.plamexam.contract.HealthPackContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthPackDetailFragment_MembersInjector implements MembersInjector<HealthPackDetailFragment> {
    private final Provider<HealthPackContract.IHealthPackDetailPresenter> mPresenterProvider;

    public HealthPackDetailFragment_MembersInjector(Provider<HealthPackContract.IHealthPackDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HealthPackDetailFragment> create(Provider<HealthPackContract.IHealthPackDetailPresenter> mPresenterProvider) {
        return new HealthPackDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HealthPackDetailFragment instance) {
        // Takes a value from the provider on every call; injectMPresenter can be called directly
        // when the presenter is already in hand.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(HealthPackDetailFragment instance, HealthPackContract.IHealthPackDetailPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
