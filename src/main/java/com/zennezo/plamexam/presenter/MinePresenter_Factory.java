/*
 * Builds MinePresenter instances for Dagger's Factory interface from three providers: the mine
 * view, HomeModel and TabMesageModel. The constructor and the static create method only store
 * these providers. Each get call then fetches one value from each, in that order, and passes them
 * to a new presenter, whose constructor registers itself with the view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.MineContract;
import com.zennezo.plamexam.model.HomeModel;
import com.zennezo.plamexam.model.TabMesageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class MinePresenter_Factory implements Factory<MinePresenter> {

    private final Provider<MineContract.IMineView> mineViewProvider;

    private final Provider<HomeModel> homeModelProvider;

    private final Provider<TabMesageModel> tabMesageModelProvider;

    public MinePresenter_Factory(
            Provider<MineContract.IMineView> mineViewProvider,
            Provider<HomeModel> homeModelProvider,
            Provider<TabMesageModel> tabMesageModelProvider) {
        this.mineViewProvider = mineViewProvider;
        this.homeModelProvider = homeModelProvider;
        this.tabMesageModelProvider = tabMesageModelProvider;
    }

    @Override
    public MinePresenter get() {
        // Each call returns a new presenter bound to whatever view the provider gives at that
        // moment.
        return new MinePresenter(
                mineViewProvider.get(), homeModelProvider.get(), tabMesageModelProvider.get());
    }

    // Equivalent to the public constructor, but typed as Factory.
    public static Factory<MinePresenter> create(
            Provider<MineContract.IMineView> mineViewProvider,
            Provider<HomeModel> homeModelProvider,
            Provider<TabMesageModel> tabMesageModelProvider) {
        return new MinePresenter_Factory(mineViewProvider, homeModelProvider, tabMesageModelProvider);
    }
}
