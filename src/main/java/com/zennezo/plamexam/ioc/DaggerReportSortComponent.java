/*
 * Gives a ReportSortActivity a new ReportConsultPresenter, a type whose name differs from the
 * activity's. Its inputs are the view from the ReportSortModule's ProvidesReportConsultView, a
 * ConsultModel over the cache-consult service, and a ReportModel over the report and one-yuan
 * services. All services are taken from an AppComponent. Build with both dependencies set, then
 * call inject per activity; each call yields new objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ReportConsultPresenter;
import com.zennezo.plamexam.view.report.reporttext.ReportSortActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportSortActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReportSortComponent implements ReportSortComponent {
  private ReportSortModule reportSortModule;

  private AppComponent appComponent;

  private DaggerReportSortComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only field assignments, so a null from any provider shows up later, at inject time.
   */
  private void initialize(final Builder builder) {

    this.reportSortModule = builder.reportSortModule;
    this.appComponent = builder.appComponent;

  }

  @Override
  public void inject(ReportSortActivity sortActivity) {
    injectReportSortActivity(sortActivity);
  }

  /**
   * Returns the instance it was passed; inject ignores it.
   */
  private ReportSortActivity injectReportSortActivity(ReportSortActivity instance) {
    // The argument order must match the presenter constructor: view, ConsultModel, then
    // ReportModel. Providers run in that order too, so a null cache-consult service throws
    // NullPointerException before the report services are requested.
    ReportSortActivity_MembersInjector.injectMPresenter(instance, new ReportConsultPresenter(Preconditions.checkNotNull(reportSortModule.ProvidesReportConsultView(), "Cannot return null from a non-@Nullable @Provides method"),
        new ConsultModel(Preconditions.checkNotNull(appComponent.getCacheConsultService(), "Cannot return null from a non-@Nullable component method")), new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOneYuanService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReportSortModule reportSortModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Unset dependencies raise IllegalStateException; if both are missing, only ReportSortModule
     * is reported because it is checked first.
     */
    public ReportSortComponent build() {
      if (reportSortModule == null) {
        throw new IllegalStateException(ReportSortModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportSortComponent(this);
    }

    /**
     * Null is refused with NullPointerException; the builder is returned for chaining.
     */
    public Builder reportSortModule(ReportSortModule reportSortModule) {
      this.reportSortModule = Preconditions.checkNotNull(reportSortModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
