/*
 * Sets CouponListActivity's mPresenter from a Provider. injectMembers asks the provider for a
 * presenter and passes it to the static injectMPresenter, which only writes the field and can also
 * be called directly with an existing presenter.
 */
package com.zennezo.plamexam.view.mine.coupon;

import com.zennezo.plamexam.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 优惠券列表
public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
    private final Provider<CouponListPresenter> mPresenterProvider;

    public CouponListActivity_MembersInjector(Provider<CouponListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CouponListActivity> create(
            Provider<CouponListPresenter> mPresenterProvider) {
        return new CouponListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CouponListActivity instance) {
        // get() runs once per injected activity, so the provider's own scoping decides whether
        // instances share a presenter.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(CouponListActivity instance,
            CouponListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
