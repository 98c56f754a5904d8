/*
 * Injects the search activity's presenter: injectMembers takes one instance from the stored
 * provider and assigns it straight to the activity's package-visible mPresenter field through
 * injectMPresenter. create and the constructor only keep the provider.
 */
package com.zennezo.plamexam.view.order.onemoney;

import com.zennezo.plamexam.presenter.SearchOneMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOneMoneyActivity_MembersInjector implements MembersInjector<SearchOneMoneyActivity> {

    private final Provider<SearchOneMoneyPresenter> mPresenterProvider;

    public SearchOneMoneyActivity_MembersInjector(Provider<SearchOneMoneyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchOneMoneyActivity> create(
            Provider<SearchOneMoneyPresenter> mPresenterProvider) {
        return new SearchOneMoneyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchOneMoneyActivity instance) {
        // get is called once per injection and the result is assigned directly, without a null
        // check.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SearchOneMoneyActivity instance,
                                        SearchOneMoneyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
