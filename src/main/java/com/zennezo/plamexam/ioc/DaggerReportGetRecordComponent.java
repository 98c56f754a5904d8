/*
 * Provides a ReportGetRecordActivity with a fresh ReportGetRecordPresenter built from a
 * ReportGetRecordModule view and a ReportModel over two AppComponent services. Dependencies flow
 * from the Builder into the component's fields once and are then read on each inJect call. Nothing
 * is cached, so two activities injected through one component receive distinct presenters and
 * models fed from the same module and component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ReportGetRecordPresenter;
import com.zennezo.plamexam.view.report.get.ReportGetRecordActivity;
import com.zennezo.plamexam.view.report.get.ReportGetRecordActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReportGetRecordComponent implements ReportGetRecordComponent {
  private ReportGetRecordModule reportGetRecordModule;

  private AppComponent appComponent;

  private DaggerReportGetRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields exactly once, and nothing changes them afterwards, so the component's
   * inputs are fixed at build time.
   */
  private void initialize(final Builder builder) {

    this.reportGetRecordModule = builder.reportGetRecordModule;
    this.appComponent = builder.appComponent;

  }

  /**
   * inJect is the spelling required by ReportGetRecordComponent; it returns nothing, although the
   * helper returns the instance.
   */
  @Override
  public void inJect(ReportGetRecordActivity recordActivity) {
    injectReportGetRecordActivity(recordActivity);
  }

  private ReportGetRecordActivity injectReportGetRecordActivity(ReportGetRecordActivity instance) {
    // The view comes first in both evaluation and argument order, then the report service and the
    // one-yuan service inside ReportModel; any null aborts with NullPointerException before the
    // field is written.
    ReportGetRecordActivity_MembersInjector.injectMPresenter(instance, new ReportGetRecordPresenter(
        Preconditions.checkNotNull(reportGetRecordModule.providesView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new ReportModel(
            Preconditions.checkNotNull(appComponent.getYunReportService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getOneYuanService(),
                "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReportGetRecordModule reportGetRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a build with a missing module or component by throwing IllegalStateException,
     * checking the module first.
     */
    public ReportGetRecordComponent build() {
      if (reportGetRecordModule == null) {
        throw new IllegalStateException(ReportGetRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportGetRecordComponent(this);
    }

    /**
     * Null-checked on entry; repeated calls overwrite the stored module.
     */
    public Builder reportGetRecordModule(ReportGetRecordModule reportGetRecordModule) {
      this.reportGetRecordModule = Preconditions.checkNotNull(reportGetRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
