/*
 * Injects a ReportGetOtherWayActivity with a newly built ReportGetOtherWayPresenter. Its inputs
 * are the view from a ReportGetOtherWayModule and a ReportModel wrapping the AppComponent's report
 * and one-yuan services. The Builder must receive both the module and the component before build()
 * succeeds. After that, inJect may be called any number of times, and each call creates new
 * objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ReportGetOtherWayPresenter;
import com.zennezo.plamexam.view.report.get.ReportGetOtherWayActivity;
import com.zennezo.plamexam.view.report.get.ReportGetOtherWayActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReportGetOtherWayComponent implements ReportGetOtherWayComponent {
  private ReportGetOtherWayModule reportGetOtherWayModule;

  private AppComponent appComponent;

  private DaggerReportGetOtherWayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies references without calling any provider, so constructing the component calls nothing on
   * the module or the AppComponent.
   */
  private void initialize(final Builder builder) {

    this.reportGetOtherWayModule = builder.reportGetOtherWayModule;
    this.appComponent = builder.appComponent;

  }

  /**
   * Entry point declared as inJect by the component interface; it delegates to the helper below
   * and discards its return value.
   */
  @Override
  public void inJect(ReportGetOtherWayActivity activity) {
    injectReportGetOtherWayActivity(activity);
  }

  private ReportGetOtherWayActivity injectReportGetOtherWayActivity(
      ReportGetOtherWayActivity instance) {
    // Evaluates providesView, then getYunReportService, then getOneYuanService; the presenter is
    // assigned only if all three are non-null, otherwise NullPointerException carries the quoted
    // message.
    ReportGetOtherWayActivity_MembersInjector.injectMPresenter(instance, new ReportGetOtherWayPresenter(Preconditions.checkNotNull(reportGetOtherWayModule.providesView(), "Cannot return null from a non-@Nullable @Provides method"),
        new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOneYuanService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReportGetOtherWayModule reportGetOtherWayModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build() performs the checks for fields that were never set, since the setters only guard
     * values actually passed in.
     */
    public ReportGetOtherWayComponent build() {
      if (reportGetOtherWayModule == null) {
        throw new IllegalStateException(ReportGetOtherWayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportGetOtherWayComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once; the last value set is the one build()
     * uses.
     */
    public Builder reportGetOtherWayModule(ReportGetOtherWayModule reportGetOtherWayModule) {
      this.reportGetOtherWayModule = Preconditions.checkNotNull(reportGetOtherWayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
