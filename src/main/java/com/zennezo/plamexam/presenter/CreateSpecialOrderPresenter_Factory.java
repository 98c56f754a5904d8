/*
 * Dagger Factory that builds a new CreateSpecialOrderPresenter on each get() call. It pulls one
 * value from each of its six providers and passes them in the constructor's order: the view,
 * IPhoneAndPicModel, YunDoctorModel, ReportModel, CouponModel and PhysicalGoodsModel. The factory
 * holds only the providers, so whether the presenters share dependency instances is decided by
 * those providers, not here. The static create builds the factory from the same six providers in
 * the same order.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSpecialOrderPresenter_Factory implements Factory<CreateSpecialOrderPresenter> {
  /**
   * Providers are kept instead of their values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<SpecialOrderContract.ICreateOrderView> mViewProvider;
  private final Provider<IPhoneAndPicModel> modelProvider;
  private final Provider<YunDoctorModel> yunDoctorModelProvider;
  private final Provider<ReportModel> reportModelProvider;
  private final Provider<CouponModel> couponModelProvider;
  private final Provider<PhysicalGoodsModel> physicalGoodsModelProvider;

  public CreateSpecialOrderPresenter_Factory(
      Provider<SpecialOrderContract.ICreateOrderView> mViewProvider,
      Provider<IPhoneAndPicModel> modelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<CouponModel> couponModelProvider,
      Provider<PhysicalGoodsModel> physicalGoodsModelProvider) {  
    this.mViewProvider = mViewProvider;  
    this.modelProvider = modelProvider;  
    this.yunDoctorModelProvider = yunDoctorModelProvider;  
    this.reportModelProvider = reportModelProvider;  
    this.couponModelProvider = couponModelProvider;  
    this.physicalGoodsModelProvider = physicalGoodsModelProvider;  
  }

  @Override
  public CreateSpecialOrderPresenter get() {    
    return new CreateSpecialOrderPresenter(
        mViewProvider.get(), 
        modelProvider.get(), 
        yunDoctorModelProvider.get(), 
        reportModelProvider.get(), 
        couponModelProvider.get(), 
        physicalGoodsModelProvider.get());  
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static Factory<CreateSpecialOrderPresenter> create(
      Provider<SpecialOrderContract.ICreateOrderView> mViewProvider,
      Provider<IPhoneAndPicModel> modelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<CouponModel> couponModelProvider,
      Provider<PhysicalGoodsModel> physicalGoodsModelProvider) {  
    return new CreateSpecialOrderPresenter_Factory(
        mViewProvider, 
        modelProvider, 
        yunDoctorModelProvider, 
        reportModelProvider, 
        couponModelProvider, 
        physicalGoodsModelProvider);
  }
}
