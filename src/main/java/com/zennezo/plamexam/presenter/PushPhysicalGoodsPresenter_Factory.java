/*
 * Dagger factory that builds PushPhysicalGoodsPresenter from six providers. Each get() asks every
 * provider for an instance and passes the instances to the @Inject constructor in its parameter
 * order: view, address model, doctor model, goods model, phone-and-pic model, coupon model. The
 * factory keeps no presenter. Every get() therefore builds a new one, which also registers itself
 * with the view it receives.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPhysicalGoodsPresenter_Factory implements Factory<PushPhysicalGoodsPresenter> {
  /**
   * Providers are held rather than instances, so the dependencies are resolved only when get()
   * runs.
   */
  private final Provider<PhysicalGoodsContract.IPushPhysicalGoodsView> mViewProvider;
  private final Provider<MyAddressModel> myAddressModelProvider;
  private final Provider<YunDoctorModel> yunDoctorModelProvider;
  private final Provider<PhysicalGoodsModel> physicalGoodsModelProvider;
  private final Provider<IPhoneAndPicModel> modelProvider;
  private final Provider<CouponModel> couponModelProvider;

  public PushPhysicalGoodsPresenter_Factory(
      Provider<PhysicalGoodsContract.IPushPhysicalGoodsView> mViewProvider,
      Provider<MyAddressModel> myAddressModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<PhysicalGoodsModel> physicalGoodsModelProvider,
      Provider<IPhoneAndPicModel> modelProvider,
      Provider<CouponModel> couponModelProvider) {
    this.mViewProvider = mViewProvider;
    this.myAddressModelProvider = myAddressModelProvider;
    this.yunDoctorModelProvider = yunDoctorModelProvider;
    this.physicalGoodsModelProvider = physicalGoodsModelProvider;
    this.modelProvider = modelProvider;
    this.couponModelProvider = couponModelProvider;
  }

  @Override
  public PushPhysicalGoodsPresenter get() {
    // The argument order must match the presenter constructor's parameter list; each argument's
    // type fixes its position.
    return new PushPhysicalGoodsPresenter(mViewProvider.get(), myAddressModelProvider.get(), yunDoctorModelProvider.get(), physicalGoodsModelProvider.get(), modelProvider.get(), couponModelProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor with the same six providers.
   */
  public static Factory<PushPhysicalGoodsPresenter> create(Provider<PhysicalGoodsContract.IPushPhysicalGoodsView> mViewProvider, Provider<MyAddressModel> myAddressModelProvider, Provider<YunDoctorModel> yunDoctorModelProvider, Provider<PhysicalGoodsModel> physicalGoodsModelProvider, Provider<IPhoneAndPicModel> modelProvider, Provider<CouponModel> couponModelProvider) {  
    return new PushPhysicalGoodsPresenter_Factory(mViewProvider, myAddressModelProvider, yunDoctorModelProvider, physicalGoodsModelProvider, modelProvider, couponModelProvider);
  }
}
