/*
 * Fills ReviewAdviceActivity's mPresenter field from a Provider of ReViewAdvicePresenter. The
 * static create wraps a provider in a new injector. injectMembers asks that provider for a
 * presenter and hands it to the static injectMPresenter, which writes the field directly.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import com.zennezo.plamexam.presenter.ReViewAdvicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 复查医嘱列表
public final class ReviewAdviceActivity_MembersInjector implements MembersInjector<ReviewAdviceActivity> {
    private final Provider<ReViewAdvicePresenter> mPresenterProvider;

    public ReviewAdviceActivity_MembersInjector(Provider<ReViewAdvicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReviewAdviceActivity> create(Provider<ReViewAdvicePresenter> mPresenterProvider) {
        return new ReviewAdviceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReviewAdviceActivity instance) {
        // The provider is asked once per injectMembers call; whether it returns a shared presenter
        // or a new one is up to the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ReviewAdviceActivity instance, ReViewAdvicePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
