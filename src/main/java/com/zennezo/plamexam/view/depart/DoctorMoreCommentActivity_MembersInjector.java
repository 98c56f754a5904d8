/*
 * Dagger members injector for DoctorMoreCommentActivity: injectMembers takes one
 * DoctorMoreCommentPresenter from the stored provider and writes it into the activity's mPresenter
 * field through the static injectMPresenter, which can also be called directly.
 */
package com.zennezo.plamexam.view.depart;

import com.zennezo.plamexam.presenter.DoctorMoreCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorMoreCommentActivity_MembersInjector implements MembersInjector<DoctorMoreCommentActivity> {
    private final Provider<DoctorMoreCommentPresenter> mPresenterProvider;

    public DoctorMoreCommentActivity_MembersInjector(Provider<DoctorMoreCommentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }


    public static MembersInjector<DoctorMoreCommentActivity> create(Provider<DoctorMoreCommentPresenter> mPresenterProvider) {
        return new DoctorMoreCommentActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(DoctorMoreCommentActivity instance) {
        // A new get() call is made for each injection, so whether activities share a presenter
        // depends on how the provider is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(DoctorMoreCommentActivity instance, DoctorMoreCommentPresenter mPresenterProvider) {
        instance.mPresenter = mPresenterProvider;
    }
}
