/*
 * Assigns ReviewAdviceDetailsActivity's package-private mPresenter from a Provider. create builds
 * the injector. injectMembers pulls a presenter from the provider and delegates to the static
 * injectMPresenter, which only writes the field.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import com.zennezo.plamexam.presenter.ReViewAdviceDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 复查医嘱详情
public final class ReviewAdviceDetailsActivity_MembersInjector implements MembersInjector<ReviewAdviceDetailsActivity> {
    private final Provider<ReViewAdviceDetailsPresenter> mPresenterProvider;

    public ReviewAdviceDetailsActivity_MembersInjector(Provider<ReViewAdviceDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReviewAdviceDetailsActivity> create(
            Provider<ReViewAdviceDetailsPresenter> mPresenterProvider) {
        return new ReviewAdviceDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReviewAdviceDetailsActivity instance) {
        // The provider is asked once per injected activity; whether the same presenter comes back
        // depends on the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ReviewAdviceDetailsActivity instance,
            ReViewAdviceDetailsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
