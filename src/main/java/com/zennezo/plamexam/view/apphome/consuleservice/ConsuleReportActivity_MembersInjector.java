/*
 * Fills ConsuleReportActivity.mPresenter from a Provider. injectMembers fetches one presenter per
 * call and passes it to injectMPresenter, which assigns the package-private field directly.
 */
package com.zennezo.plamexam.view.apphome.consuleservice;

import com.zennezo.plamexam.presenter.ConsuleReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsuleReportActivity_MembersInjector implements MembersInjector<ConsuleReportActivity> {
    private final Provider<ConsuleReportPresenter> mPresenterProvider;

    public ConsuleReportActivity_MembersInjector(Provider<ConsuleReportPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConsuleReportActivity> create(Provider<ConsuleReportPresenter> mPresenterProvider) {
        return new ConsuleReportActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConsuleReportActivity instance) {
        // The provider is asked again on each injection, so whether instances are shared depends
        // on how it is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ConsuleReportActivity instance, ConsuleReportPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
