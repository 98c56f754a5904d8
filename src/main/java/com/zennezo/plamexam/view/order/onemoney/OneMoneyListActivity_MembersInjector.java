/*
 * Sets the activity's presenter field from a provider. create wraps the provider, and
 * injectMembers takes one presenter from it on each call. It then hands that presenter to the
 * static injectMPresenter, which writes the package-private field directly.
 */
package com.zennezo.plamexam.view.order.onemoney;

import com.zennezo.plamexam.presenter.OneMoneyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneMoneyListActivity_MembersInjector implements MembersInjector<OneMoneyListActivity> {

    private final Provider<OneMoneyListPresenter> mPresenterProvider;

    public OneMoneyListActivity_MembersInjector(Provider<OneMoneyListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OneMoneyListActivity> create(Provider<OneMoneyListPresenter> mPresenterProvider) {
        return new OneMoneyListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OneMoneyListActivity instance) {
        // get() runs once per injection; whether it yields a new or a shared presenter depends on
        // the provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(OneMoneyListActivity instance,  OneMoneyListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
