/*
 * Assembles IndicatorPresenter for IndicatorActivity from a view supplied by IndicatorModule and
 * three models backed by five AppComponent services. ReportModel uses the yun-report and one-yuan
 * services, YunDoctorModel the yun-doctor and pay-order services, and IPhoneAndPicModel the
 * phone-and-pic service. Builder gathers both dependencies, build() validates them, initialize
 * stores them, and every inJect call builds the whole graph from scratch.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.IndicatorPresenter;
import com.zennezo.plamexam.view.report.indicator.IndicatorActivity;
import com.zennezo.plamexam.view.report.indicator.IndicatorActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerIndicatorComponent implements IndicatorComponent {
  /**
   * Its ProvidesView method is called on every injection, so each activity gets whatever that
   * method returns at that moment.
   */
  private IndicatorModule indicatorModule;

  private AppComponent appComponent;

  private DaggerIndicatorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.indicatorModule = builder.indicatorModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(IndicatorActivity activity) {
    injectIndicatorActivity(activity);
  }

  private IndicatorActivity injectIndicatorActivity(IndicatorActivity instance) {
    // Six null checks run in argument order: view, yun-report, one-yuan, yun-doctor, pay-order,
    // phone-and-pic. If the one-yuan service is null, the view and yun-report service have already
    // been fetched, but no model or presenter is built and this call does not set the activity's
    // presenter field.
    IndicatorActivity_MembersInjector.injectMPresenter(
        instance,
        new IndicatorPresenter(
            Preconditions.checkNotNull(
                indicatorModule.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new ReportModel(
                Preconditions.checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getOneYuanService(),
                    "Cannot return null from a non-@Nullable component method")),
            new YunDoctorModel(
                Preconditions.checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method")),
            new IPhoneAndPicModel(
                Preconditions.checkNotNull(
                    appComponent.getPhoneAndPicService(),
                    "Cannot return null from a non-@Nullable component method")))
                );
    return instance;
  }

  public static final class Builder {
    private IndicatorModule indicatorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so a builder missing both reports IndicatorModule.
     */
    public IndicatorComponent build() {
      if (indicatorModule == null) {
        throw new IllegalStateException(IndicatorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndicatorComponent(this);
    }

    public Builder indicatorModule(IndicatorModule indicatorModule) {
      this.indicatorModule = Preconditions.checkNotNull(indicatorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
