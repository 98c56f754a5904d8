/*
 * Gives a ReportGetActivity a new ReportGetPresenter made from the view returned by a
 * ReportGetModule and a ReportModel over the AppComponent's report and one-yuan services. Build it
 * through builder(), setting both dependencies before build(), then call inject for each activity;
 * no instance is kept between calls.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ReportGetPresenter;
import com.zennezo.plamexam.view.report.get.ReportGetActivity;
import com.zennezo.plamexam.view.report.get.ReportGetActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReportGetComponent implements ReportGetComponent {
  private ReportGetModule reportGetModule;

  private AppComponent appComponent;

  private DaggerReportGetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies references only; nothing is validated or provided until inject.
   */
  private void initialize(final Builder builder) {

    this.reportGetModule = builder.reportGetModule;
    this.appComponent = builder.appComponent;

  }

  @Override
  public void inject(ReportGetActivity reportGetActivity) {
    injectReportGetActivity(reportGetActivity);
  }

  private ReportGetActivity injectReportGetActivity(ReportGetActivity instance) {
    // provideGetView is called first, then getYunReportService and getOneYuanService. A null from
    // any of them throws NullPointerException, and injectMPresenter is never reached, so the
    // activity's presenter field is not written.
    ReportGetActivity_MembersInjector.injectMPresenter(instance, new ReportGetPresenter(Preconditions.checkNotNull(reportGetModule.provideGetView(), "Cannot return null from a non-@Nullable @Provides method"),
        new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOneYuanService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReportGetModule reportGetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing dependency is reported as IllegalStateException, for example
     * "com.zennezo.plamexam.ioc.ReportGetModule must be set" when the module was never given.
     */
    public ReportGetComponent build() {
      if (reportGetModule == null) {
        throw new IllegalStateException(ReportGetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportGetComponent(this);
    }

    /**
     * Null arguments throw NullPointerException immediately; the builder returns itself for
     * chaining.
     */
    public Builder reportGetModule(ReportGetModule reportGetModule) {
      this.reportGetModule = Preconditions.checkNotNull(reportGetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
