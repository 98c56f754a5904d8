/*
 * Builds a ConsuleReportActivity's presenter and hands it to the activity. A Builder takes a
 * ConsuleReportModule and an AppComponent, and build() throws IllegalStateException while either
 * is unset. On each inJect the component builds a ReportModel from the getYunReportService and
 * getOneYuanService results and a CouponModel from the coupon service. It then passes both models
 * and the module's view to a new ConsuleReportPresenter. No object is kept between injections.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ConsuleReportPresenter;
import com.zennezo.plamexam.view.apphome.consuleservice.ConsuleReportActivity;
import com.zennezo.plamexam.view.apphome.consuleservice.ConsuleReportActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerConsuleReportComponent implements ConsuleReportComponent {
  /**
   * Asked for its view on each injection through providesView(), so the view is whatever the
   * module returns at that moment.
   */
  private ConsuleReportModule consuleReportModule;

  private AppComponent appComponent;

  private DaggerConsuleReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.consuleReportModule = builder.consuleReportModule;
  }

  @Override
  public void inJect(ConsuleReportActivity activity) {
    // Each call runs the whole chain again, so injecting twice builds two separate presenters and
    // two sets of models.
    injectConsuleReportActivity(activity);
  }

  /**
   * The three service lookups happen first, in argument order, and the module's view is fetched
   * last. Any null among them throws NullPointerException before injectMPresenter runs.
   */
  private ConsuleReportActivity injectConsuleReportActivity(ConsuleReportActivity instance) {
    ConsuleReportActivity_MembersInjector.injectMPresenter(
        instance,
        new ConsuleReportPresenter(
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
                consuleReportModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Holds the two dependencies until build(). A null passed to a setter fails immediately rather
   * than at build time.
   */
  public static final class Builder {
    private ConsuleReportModule consuleReportModule;

    private AppComponent appComponent;

    private Builder() {}

    public ConsuleReportComponent build() {
      // Checked ahead of appComponent, so a builder with neither set reports the module as
      // missing.
      if (consuleReportModule == null) {
        throw new IllegalStateException(
            ConsuleReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsuleReportComponent(this);
    }

    public Builder consuleReportModule(ConsuleReportModule consuleReportModule) {
      this.consuleReportModule = Preconditions.checkNotNull(consuleReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
