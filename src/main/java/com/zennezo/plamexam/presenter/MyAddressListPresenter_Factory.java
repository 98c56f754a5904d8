/*
 * Builds MyAddressListPresenter instances for Dagger's Factory interface from a view provider and
 * an address model provider. Each get call fetches one value from each, view first, and passes
 * them to a new presenter, whose constructor calls setPresenter on that view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.MyAddressContract;
import com.zennezo.plamexam.model.MyAddressModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class MyAddressListPresenter_Factory implements Factory<MyAddressListPresenter> {

    private final Provider<MyAddressContract.MyAddressListView> mViewProvider;

    private final Provider<MyAddressModel> myAddressModelProvider;

    public MyAddressListPresenter_Factory(
            Provider<MyAddressContract.MyAddressListView> mViewProvider,
            Provider<MyAddressModel> myAddressModelProvider) {
        this.mViewProvider = mViewProvider;
        this.myAddressModelProvider = myAddressModelProvider;
    }

    @Override
    public MyAddressListPresenter get() {
        return new MyAddressListPresenter(mViewProvider.get(), myAddressModelProvider.get());
    }

    // Static shorthand for the constructor; the providers are stored here and not called.
    public static Factory<MyAddressListPresenter> create(
            Provider<MyAddressContract.MyAddressListView> mViewProvider,
            Provider<MyAddressModel> myAddressModelProvider) {
        return new MyAddressListPresenter_Factory(mViewProvider, myAddressModelProvider);
    }
}
