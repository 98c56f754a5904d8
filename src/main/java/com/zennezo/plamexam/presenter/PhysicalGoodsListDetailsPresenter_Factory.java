/*
 * A Dagger factory that builds PhysicalGoodsListDetailsPresenter from three providers, for the
 * view, the product model and the coupon model. Each get() calls every provider once and passes
 * the results to the injected constructor, so each call yields a new presenter that registers
 * itself with the view that call received.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalGoodsListDetailsPresenter_Factory implements Factory<PhysicalGoodsListDetailsPresenter> {
  private final Provider<PhysicalGoodsContract.IPhysicalGoodsListDetailsView> mViewProvider;
  private final Provider<PhysicalGoodsModel> physicalGoodsModelProvider;
  private final Provider<CouponModel> couponModelProvider;

  public PhysicalGoodsListDetailsPresenter_Factory(
      Provider<PhysicalGoodsContract.IPhysicalGoodsListDetailsView> mViewProvider,
      Provider<PhysicalGoodsModel> physicalGoodsModelProvider,
      Provider<CouponModel> couponModelProvider) {
    this.mViewProvider = mViewProvider;
    this.physicalGoodsModelProvider = physicalGoodsModelProvider;
    this.couponModelProvider = couponModelProvider;
  }

  @Override
  public PhysicalGoodsListDetailsPresenter get() {
    // The arguments follow the constructor's order: view, product model, coupon model; swapping
    // the two models would not compile because their types differ.
    return new PhysicalGoodsListDetailsPresenter(
        mViewProvider.get(), physicalGoodsModelProvider.get(), couponModelProvider.get());
  }

  public static Factory<PhysicalGoodsListDetailsPresenter> create(
      Provider<PhysicalGoodsContract.IPhysicalGoodsListDetailsView> mViewProvider,
      Provider<PhysicalGoodsModel> physicalGoodsModelProvider,
      Provider<CouponModel> couponModelProvider) {
    // create() only wraps the constructor, so holding the three providers is all this factory does
    // until get() is called.
    return new PhysicalGoodsListDetailsPresenter_Factory(
        mViewProvider, physicalGoodsModelProvider, couponModelProvider);
  }
}
