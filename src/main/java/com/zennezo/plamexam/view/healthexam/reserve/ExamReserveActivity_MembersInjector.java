/*
 * Fills the presenter field of ExamReserveActivity from a Provider. create only wraps the
 * provider. injectMembers asks it for a presenter on each call and passes the result to
 * injectPresenter, which assigns the field directly.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import com.zennezo.plamexam.presenter.PhysicalYuYuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamReserveActivity_MembersInjector implements MembersInjector<ExamReserveActivity> {
    private final Provider<PhysicalYuYuePresenter> presenterProvider;

    public ExamReserveActivity_MembersInjector(Provider<PhysicalYuYuePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExamReserveActivity> create(Provider<PhysicalYuYuePresenter> presenterProvider) {
        return new ExamReserveActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExamReserveActivity instance) {
        // Calls get() once per injection; whether this yields a new or a shared presenter depends
        // on how the provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ExamReserveActivity instance, PhysicalYuYuePresenter presenter) {
        instance.presenter = presenter;
    }
}
