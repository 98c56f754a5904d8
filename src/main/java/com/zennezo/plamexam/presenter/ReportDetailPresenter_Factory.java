/*
 * Supplies ReportDetailPresenter to Dagger from eight Providers: the detail view, four models
 * (report, coupon, YunDoctor and IPhoneAndPic), and three String values for workNo, checkUnitCode
 * and sign. Every get() call reads all eight providers and passes their values to the presenter's
 * constructor in the same order as the fields.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailPresenter_Factory implements Factory<ReportDetailPresenter> {
  private final Provider<ReportContract.IReportDetailView> reportDetailViewProvider;

  private final Provider<ReportModel> reportModelProvider;

  private final Provider<CouponModel> couponModelProvider;

  private final Provider<YunDoctorModel> yunDoctorModelProvider;

  private final Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider;

  /**
   * The three String providers share one type, so only their position tells them apart: workNo,
   * then checkUnitCode, then sign. Swapping two of them still compiles but hands the presenter the
   * wrong values.
   */
  private final Provider<String> workNoProvider;

  private final Provider<String> checkUnitCodeProvider;

  private final Provider<String> signProvider;

  public ReportDetailPresenter_Factory(
      Provider<ReportContract.IReportDetailView> reportDetailViewProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<CouponModel> couponModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider,
      Provider<String> workNoProvider,
      Provider<String> checkUnitCodeProvider,
      Provider<String> signProvider) {
    this.reportDetailViewProvider = reportDetailViewProvider;
    this.reportModelProvider = reportModelProvider;
    this.couponModelProvider = couponModelProvider;
    this.yunDoctorModelProvider = yunDoctorModelProvider;
    this.iPhoneAndPicModelProvider = iPhoneAndPicModelProvider;
    this.workNoProvider = workNoProvider;
    this.checkUnitCodeProvider = checkUnitCodeProvider;
    this.signProvider = signProvider;
  }

  @Override
  public ReportDetailPresenter get() {
    // Each call reads every provider again and builds a separate presenter, and this factory
    // caches no instance.
    return new ReportDetailPresenter(
        reportDetailViewProvider.get(),
        reportModelProvider.get(),
        couponModelProvider.get(),
        yunDoctorModelProvider.get(),
        iPhoneAndPicModelProvider.get(),
        workNoProvider.get(),
        checkUnitCodeProvider.get(),
        signProvider.get());
  }

  /**
   * Only stores the providers and reads none of them here. Their values are therefore taken each
   * time a presenter is built rather than when the factory is created.
   */
  public static Factory<ReportDetailPresenter> create(
      Provider<ReportContract.IReportDetailView> reportDetailViewProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<CouponModel> couponModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider,
      Provider<String> workNoProvider,
      Provider<String> checkUnitCodeProvider,
      Provider<String> signProvider) {
    return new ReportDetailPresenter_Factory(
        reportDetailViewProvider,
        reportModelProvider,
        couponModelProvider,
        yunDoctorModelProvider,
        iPhoneAndPicModelProvider,
        workNoProvider,
        checkUnitCodeProvider,
        signProvider);
  }
}
