/*
 * Assigns the activity's package-visible mPresenter field from a provider. injectMembers asks the
 * provider for a value on every call and hands it to the static injectMPresenter, which does
 * nothing but the field assignment. create is a factory equivalent to calling the constructor.
 */
package com.zennezo.plamexam.view.physicalgoods;

import com.zennezo.plamexam.presenter.PushPhysicalGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class  PushPhysicalGoodsActivity_MembersInjector implements MembersInjector<PushPhysicalGoodsActivity> {
    private final Provider<PushPhysicalGoodsPresenter> mPresenterProvider;

    public  PushPhysicalGoodsActivity_MembersInjector(Provider<PushPhysicalGoodsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PushPhysicalGoodsActivity> create(Provider<PushPhysicalGoodsPresenter> mPresenterProvider) {
        return new  PushPhysicalGoodsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PushPhysicalGoodsActivity instance) {
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(PushPhysicalGoodsActivity instance, PushPhysicalGoodsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
