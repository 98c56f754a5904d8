/*
 * Gives ExceptionReportActivity an ExceptionReportPresenter built from a ReportModel, a
 * CouponModel and the view from ExceptionReportModule. The two models draw three services from the
 * AppComponent. The Builder must be given both the module and the AppComponent before build().
 * Each inJect call then creates new models and a new presenter.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ExceptionReportPresenter;
import com.zennezo.plamexam.view.report.exception.ExceptionReportActivity;
import com.zennezo.plamexam.view.report.exception.ExceptionReportActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerExceptionReportComponent implements ExceptionReportComponent {
  private AppComponent appComponent;

  private ExceptionReportModule exceptionReportModule;

  private DaggerExceptionReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order differs from the builder's check order, but both values have passed build(), so
   * neither is null here.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.exceptionReportModule = builder.exceptionReportModule;
  }

  @Override
  public void inJect(ExceptionReportActivity exceptionReportActivity) {
    injectExceptionReportActivity(exceptionReportActivity);
  }

  /**
   * Arguments run left to right: getYunReportService(), getOneYuanService(), getCouponService(),
   * and only then ProvidesView(). If the coupon service is null, for example, NullPointerException
   * is thrown after the two report services were fetched but before the module is asked for a
   * view, and mPresenter stays unset.
   */
  private ExceptionReportActivity injectExceptionReportActivity(ExceptionReportActivity instance) {
    ExceptionReportActivity_MembersInjector.injectMPresenter(
        instance,
        new ExceptionReportPresenter(
            new ReportModel(
                Preconditions.checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getOneYuanService(),
                    "Cannot return null from a non-@Nullable component method")),
            new CouponModel(
                Preconditions.checkNotNull(
                    appComponent.getCouponService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                exceptionReportModule.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ExceptionReportModule exceptionReportModule;

    private Builder() {}

    /**
     * The module is checked first even though the AppComponent field is declared first, so a
     * builder missing both reports ExceptionReportModule.
     */
    public ExceptionReportComponent build() {
      if (exceptionReportModule == null) {
        throw new IllegalStateException(
            ExceptionReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExceptionReportComponent(this);
    }

    /**
     * Null throws NullPointerException here; a second call replaces the stored module.
     */
    public Builder exceptionReportModule(ExceptionReportModule exceptionReportModule) {
      this.exceptionReportModule = Preconditions.checkNotNull(exceptionReportModule);
      return this;
    }

    /**
     * The AppComponent stored here serves all three services for every injection done by
     * components from this builder.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
