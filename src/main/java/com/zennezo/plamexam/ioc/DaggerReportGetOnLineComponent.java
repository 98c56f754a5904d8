/*
 * Connects a ReportGetOnLineActivity to a new ReportGetOnLinePresenter, combining the view from a
 * ReportGetOnLineModule with a ReportModel built on two AppComponent services. The component
 * interface method is spelled inJect; this class implements it and forwards to a private helper.
 * Set both dependencies on the Builder before build(); each inJect call produces a fresh presenter
 * and model.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ReportGetOnLinePresenter;
import com.zennezo.plamexam.view.report.get.ReportGetOnLineActivity;
import com.zennezo.plamexam.view.report.get.ReportGetOnLineActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReportGetOnLineComponent implements ReportGetOnLineComponent {
  private ReportGetOnLineModule reportGetOnLineModule;

  private AppComponent appComponent;

  private DaggerReportGetOnLineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only keeps the references handed over by build(), which has already ensured neither is null.
   */
  private void initialize(final Builder builder) {

    this.reportGetOnLineModule = builder.reportGetOnLineModule;
    this.appComponent = builder.appComponent;

  }

  /**
   * Overrides the interface's inJect, so callers must use that spelling; the helper's return value
   * is discarded.
   */
  @Override
  public void inJect(ReportGetOnLineActivity activity) {
    injectReportGetOnLineActivity(activity);
  }

  private ReportGetOnLineActivity injectReportGetOnLineActivity(ReportGetOnLineActivity instance) {
    // The module's providesView is evaluated before the two services; a null result from any
    // provider throws NullPointerException before injectMPresenter runs.
    ReportGetOnLineActivity_MembersInjector.injectMPresenter(instance, new ReportGetOnLinePresenter(Preconditions.checkNotNull(reportGetOnLineModule.providesView(), "Cannot return null from a non-@Nullable @Provides method"),
        new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOneYuanService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReportGetOnLineModule reportGetOnLineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException if either dependency was never set, checking the
     * module first.
     */
    public ReportGetOnLineComponent build() {
      if (reportGetOnLineModule == null) {
        throw new IllegalStateException(ReportGetOnLineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportGetOnLineComponent(this);
    }

    /**
     * Stores the module after a null check; a later call replaces it.
     */
    public Builder reportGetOnLineModule(ReportGetOnLineModule reportGetOnLineModule) {
      this.reportGetOnLineModule = Preconditions.checkNotNull(reportGetOnLineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
