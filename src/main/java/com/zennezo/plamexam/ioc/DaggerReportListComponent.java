/*
 * Equips a ReportListActivity with a new ReportListPresenter. The presenter receives the list view
 * from a ReportListModule, a ReportModel over the report and one-yuan services, and a
 * PhysicalGoodsModel over the physical goods service. All three services come from an
 * AppComponent. The Builder gathers both dependencies and build() checks them; inject then
 * constructs the whole presenter graph anew on every call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ReportListPresenter;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReportListComponent implements ReportListComponent {
  private ReportListModule reportListModule;

  private AppComponent appComponent;

  private DaggerReportListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the checked references; no provider work happens until inject.
   */
  private void initialize(final Builder builder) {

    this.reportListModule = builder.reportListModule;
    this.appComponent = builder.appComponent;

  }

  @Override
  public void inject(ReportListActivity listActivity) {
    injectReportListActivity(listActivity);
  }

  /**
   * Returns the instance it received; inject discards it.
   */
  private ReportListActivity injectReportListActivity(ReportListActivity instance) {
    // Calls run in the order provideListView, getYunReportService, getOneYuanService,
    // getPhysicalGoodsService. The first null throws NullPointerException, so a null physical
    // goods service fails only after the earlier providers have already been called.
    ReportListActivity_MembersInjector.injectMPresenter(instance, new ReportListPresenter(Preconditions.checkNotNull(reportListModule.provideListView(), "Cannot return null from a non-@Nullable @Provides method"),
        new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOneYuanService(), "Cannot return null from a non-@Nullable component method")), new PhysicalGoodsModel(Preconditions.checkNotNull(appComponent.getPhysicalGoodsService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReportListModule reportListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever required type is unset, module first.
     */
    public ReportListComponent build() {
      if (reportListModule == null) {
        throw new IllegalStateException(ReportListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportListComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, not at build().
     */
    public Builder reportListModule(ReportListModule reportListModule) {
      this.reportListModule = Preconditions.checkNotNull(reportListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
