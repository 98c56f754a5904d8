/*
 * Supplies a ReportActivity with a new ReportDetailPresenter assembled from a ReportDetailModule
 * and an AppComponent. The module contributes the view plus three further values from
 * provideWorkNo, provideCheckUnitCode and providesSign. The AppComponent supplies six services,
 * which are wrapped into ReportModel, CouponModel, YunDoctorModel and IPhoneAndPicModel. Use
 * builder(), set both dependencies, call build(), then call inject; every inject call creates new
 * presenter and model objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.ReportDetailPresenter;
import com.zennezo.plamexam.view.report.reporttext.ReportActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReportDetailComponent implements ReportDetailComponent {
  private ReportDetailModule reportDetailModule;

  private AppComponent appComponent;

  private DaggerReportDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores the two references only; the module and component are first queried when inject runs.
   */
  private void initialize(final Builder builder) {

    this.reportDetailModule = builder.reportDetailModule;
    this.appComponent = builder.appComponent;

  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  private ReportActivity injectReportActivity(ReportActivity instance) {
    // Arguments are evaluated left to right: the view, then ReportModel (report and one-yuan
    // services), CouponModel, YunDoctorModel (doctor and pay-order services), IPhoneAndPicModel,
    // and finally the three module values. The first null met throws NullPointerException, so
    // later providers are not called and no presenter is set. The module values are passed in the
    // presenter constructor's parameter order, so reordering them here changes which parameter
    // receives which value.
    ReportActivity_MembersInjector.injectMPresenter(instance, new ReportDetailPresenter(
        Preconditions.checkNotNull(reportDetailModule.provideDetailView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getOneYuanService(),
            "Cannot return null from a non-@Nullable component method")),
        new CouponModel(Preconditions.checkNotNull(appComponent.getCouponService(),
            "Cannot return null from a non-@Nullable component method")),
        new YunDoctorModel(Preconditions.checkNotNull(appComponent.getYunDoctorService(),
            "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPayOrderService(),
            "Cannot return null from a non-@Nullable component method")),
        new IPhoneAndPicModel(Preconditions.checkNotNull(appComponent.getPhoneAndPicService(),
            "Cannot return null from a non-@Nullable component method")),
        Preconditions.checkNotNull(reportDetailModule.provideWorkNo(),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(reportDetailModule.provideCheckUnitCode(),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(reportDetailModule.providesSign(),
            "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private ReportDetailModule reportDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the component, so a Builder with neither set reports
     * ReportDetailModule.
     */
    public ReportDetailComponent build() {
      if (reportDetailModule == null) {
        throw new IllegalStateException(ReportDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportDetailComponent(this);
    }

    /**
     * Null is refused here with NullPointerException rather than deferred to build().
     */
    public Builder reportDetailModule(ReportDetailModule reportDetailModule) {
      this.reportDetailModule = Preconditions.checkNotNull(reportDetailModule);
      return this;
    }

    /**
     * Same null guard for the AppComponent; the builder is returned for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
