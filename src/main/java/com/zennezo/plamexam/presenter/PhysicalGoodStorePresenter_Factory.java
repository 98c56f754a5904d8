/*
 * Dagger factory that builds PhysicalGoodStorePresenter objects from a store-view provider and a
 * PhysicalGoodsModel provider.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.PhysicalGoodsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalGoodStorePresenter_Factory implements Factory<PhysicalGoodStorePresenter> {
  private final Provider<PhysicalGoodsContract.IPhysicalGoodStoreView> mViewProvider;

  private final Provider<PhysicalGoodsModel> physicalGoodsModelProvider;

  public PhysicalGoodStorePresenter_Factory(
      Provider<PhysicalGoodsContract.IPhysicalGoodStoreView> mViewProvider,
      Provider<PhysicalGoodsModel> physicalGoodsModelProvider) {
    this.mViewProvider = mViewProvider;
    this.physicalGoodsModelProvider = physicalGoodsModelProvider;
  }

  @Override
  public PhysicalGoodStorePresenter get() {    
    // Each call queries both providers again and returns a new presenter, view first and model
    // second, in the order the injected constructor declares them.
    return new PhysicalGoodStorePresenter(mViewProvider.get(), physicalGoodsModelProvider.get());
  }

  public static Factory<PhysicalGoodStorePresenter> create(
      Provider<PhysicalGoodsContract.IPhysicalGoodStoreView> mViewProvider,
      Provider<PhysicalGoodsModel> physicalGoodsModelProvider) {    
    return new PhysicalGoodStorePresenter_Factory(mViewProvider, physicalGoodsModelProvider);
  }
}
