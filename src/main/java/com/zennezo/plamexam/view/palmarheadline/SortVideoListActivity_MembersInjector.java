/*
 * Gives a SortVideoListActivity its presenter. The injector holds a provider, and each
 * injectMembers call takes one presenter from it and writes that presenter into the activity's
 * mPresenter field through the static injectMPresenter helper.
 */
package com.zennezo.plamexam.view.palmarheadline;

import com.zennezo.plamexam.presenter.SortVideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortVideoListActivity_MembersInjector implements MembersInjector<SortVideoListActivity> {
    public SortVideoListActivity_MembersInjector(Provider<SortVideoListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    private final Provider<SortVideoListPresenter> mPresenterProvider;

    public static MembersInjector<SortVideoListActivity> create(Provider<SortVideoListPresenter> mPresenterProvider) {
        return new SortVideoListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SortVideoListActivity instance) {
        // Each injection calls get() again, so whether activities share a presenter depends only
        // on how the provider was bound.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SortVideoListActivity instance, SortVideoListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }


}
