/*
 * Injects ExReportListActivity with an ExReportListPresenter over the view from ExReportListModule
 * and a ReportModel. The ReportModel is built from the AppComponent's yun report and one-yuan
 * services. The Builder must receive both the module and the AppComponent, or build() throws.
 * Every inJect call then builds a new presenter and model from the two held objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ExReportListPresenter;
import com.zennezo.plamexam.view.report.ex.ExReportListActivity;
import com.zennezo.plamexam.view.report.ex.ExReportListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerExReportListComponent implements ExReportListComponent {
  private ExReportListModule exReportListModule;

  private AppComponent appComponent;

  private DaggerExReportListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies values that build() has verified, so both fields stay non-null for the component's
   * lifetime.
   */
  private void initialize(final Builder builder) {

    this.exReportListModule = builder.exReportListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ExReportListActivity exReportListActivity) {
    injectExReportListActivity(exReportListActivity);
  }

  /**
   * Calls run as ProvidesView(), getYunReportService(), getOneYuanService(). The first null throws
   * NullPointerException with its message, and the activity's mPresenter is not touched in that
   * case.
   */
  private ExReportListActivity injectExReportListActivity(ExReportListActivity instance) {
    ExReportListActivity_MembersInjector.injectMPresenter(
        instance,
        new ExReportListPresenter(
            Preconditions.checkNotNull(
                exReportListModule.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new ReportModel(
                Preconditions.checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getOneYuanService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ExReportListModule exReportListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with neither value set reports ExReportListModule
     * as missing.
     */
    public ExReportListComponent build() {
      if (exReportListModule == null) {
        throw new IllegalStateException(
            ExReportListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExReportListComponent(this);
    }

    /**
     * Rejects null with NullPointerException at once; repeated calls keep only the last module.
     */
    public Builder exReportListModule(ExReportListModule exReportListModule) {
      this.exReportListModule = Preconditions.checkNotNull(exReportListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
