/*
 * Dagger factory producing ConsuleReportPresenter instances from providers for the report model,
 * the coupon model and the view. Each get() fetches all three values at call time and builds a new
 * presenter. create is a static shorthand for the constructor.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsuleReportPresenter_Factory implements Factory<ConsuleReportPresenter> {

    private final Provider<ReportModel> reportModelProvider;
    private final Provider<CouponModel> couponModelProvider;
    private final Provider<SpecialOrderContract.IConsuleReportView> mViewProvider;

    public ConsuleReportPresenter_Factory(Provider<ReportModel> reportModelProvider,Provider<CouponModel> couponModelProvider,
                                          Provider<SpecialOrderContract.IConsuleReportView> mViewProvider) {
        this.reportModelProvider = reportModelProvider;
        this.couponModelProvider=couponModelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public ConsuleReportPresenter get() {
        // Arguments must follow the presenter's constructor order: report model, coupon model,
        // then view.
        return new ConsuleReportPresenter(reportModelProvider.get(),couponModelProvider.get(), mViewProvider.get());
    }

    public static Factory<ConsuleReportPresenter> create(Provider<ReportModel> reportModelProvider, Provider<CouponModel> couponModelProvider,
                                                         Provider<SpecialOrderContract.IConsuleReportView> mViewProvider) {
        return new ConsuleReportPresenter_Factory(reportModelProvider,couponModelProvider, mViewProvider);
    }
}
