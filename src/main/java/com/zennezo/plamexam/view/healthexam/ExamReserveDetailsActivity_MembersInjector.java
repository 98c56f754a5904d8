/*
 * Dagger members injector for ExamReserveDetailsActivity. It holds a Provider of
 * ExamReserveDetailsPresenter, and injectMembers takes one presenter from it and passes it to the
 * static injectMPresenter, which assigns the activity's package-visible mPresenter field.
 */
package com.zennezo.plamexam.view.healthexam;

import com.zennezo.plamexam.presenter.ExamReserveDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamReserveDetailsActivity_MembersInjector implements MembersInjector<ExamReserveDetailsActivity> {
    private final Provider<ExamReserveDetailsPresenter> mPresenterProvider;

    public ExamReserveDetailsActivity_MembersInjector(Provider<ExamReserveDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExamReserveDetailsActivity> create(Provider<ExamReserveDetailsPresenter> mPresenterProvider) {
        return new ExamReserveDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExamReserveDetailsActivity instance) {
        // get() is called once for each injected activity.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(ExamReserveDetailsActivity instance, ExamReserveDetailsPresenter mPresenter) {
        // A direct field write, which is why mPresenter in the activity cannot be private.
        instance.mPresenter = mPresenter;
    }
}
