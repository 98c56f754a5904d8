/*
 * Dagger factory for YunDoctorListPresenter. It holds four providers: the doctor list view,
 * PhysicalGoodsModel, IPhoneAndPicModel and ReportModel. Each get() pulls one value from every
 * provider and passes them in the constructor's order, so each call yields a separate presenter
 * that registers itself on the view. The static create method only wraps the four providers in a
 * new factory instance.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YunDoctorListPresenter_Factory implements Factory<YunDoctorListPresenter> {
  private final Provider<DoctorContract.IDoctorListView> mViewProvider;

  private final Provider<PhysicalGoodsModel> physicalGoodsModelProvider;

  private final Provider<IPhoneAndPicModel> phoneAndPicModelProvider;

  /**
   * This provider supplies the ReportModel used for the report emptiness check; its name is kept
   * as it stands.
   */
  private final Provider<ReportModel> reportModeProvider;

  public YunDoctorListPresenter_Factory(
      Provider<DoctorContract.IDoctorListView> mViewProvider,
      Provider<PhysicalGoodsModel> physicalGoodsModelProvider,
      Provider<IPhoneAndPicModel> phoneAndPicModelProvider,
      Provider<ReportModel> reportModeProvider) {
    this.mViewProvider = mViewProvider;
    this.physicalGoodsModelProvider = physicalGoodsModelProvider;
    this.phoneAndPicModelProvider = phoneAndPicModelProvider;
    this.reportModeProvider = reportModeProvider;
  }

  @Override
  public YunDoctorListPresenter get() {
    // The argument order must match the constructor: view, PhysicalGoodsModel, IPhoneAndPicModel,
    // then ReportModel.
    return new YunDoctorListPresenter(
        mViewProvider.get(),
        physicalGoodsModelProvider.get(),
        phoneAndPicModelProvider.get(),
        reportModeProvider.get());
  }

  /**
   * Static entry point that builds a factory from the four providers in the same order.
   */
  public static Factory<YunDoctorListPresenter> create(
      Provider<DoctorContract.IDoctorListView> mViewProvider,
      Provider<PhysicalGoodsModel> physicalGoodsModelProvider,
      Provider<IPhoneAndPicModel> phoneAndPicModelProvider,
      Provider<ReportModel> reportModeProvider) {
    return new YunDoctorListPresenter_Factory(
        mViewProvider, physicalGoodsModelProvider, phoneAndPicModelProvider, reportModeProvider);
  }
}
