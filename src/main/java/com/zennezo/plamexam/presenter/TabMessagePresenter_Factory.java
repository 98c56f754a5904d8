/*
 * Creates TabMessagePresenter instances from a view provider and a model provider. get draws a
 * fresh value from each provider on every call, so a new presenter is made each time. create is a
 * static shortcut to the constructor.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.model.TabMesageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMessagePresenter_Factory implements Factory<TabMessagePresenter> {
    /**
     * Supplies the ITabMessageView that is passed as the presenter's first constructor argument.
     */
    private final Provider<TabMessageContract.ITabMessageView> iAppHomeViewProvider;
    private final Provider<TabMesageModel> mTabMessageModelProvider;

    public TabMessagePresenter_Factory(Provider<TabMessageContract.ITabMessageView> iAppHomeViewProvider, Provider<TabMesageModel> mTabMessageModelProvider) {
        this.iAppHomeViewProvider = iAppHomeViewProvider;
        this.mTabMessageModelProvider = mTabMessageModelProvider;
    }

    @Override
    public TabMessagePresenter get() {
        return new TabMessagePresenter(
                iAppHomeViewProvider.get(), mTabMessageModelProvider.get());
    }

    public static Factory<TabMessagePresenter> create(
            Provider<TabMessageContract.ITabMessageView> iAppHomeViewProvider, Provider<TabMesageModel> mTabMessageModelProvider) {
        return new TabMessagePresenter_Factory(iAppHomeViewProvider, mTabMessageModelProvider);
    }
}
