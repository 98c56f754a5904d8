/*
 * Hands ChooseReportListActivity a new DepartReportListPresenter made from the view that
 * ChooseDepartReportListModule provides and a ReportModel wrapping two AppComponent services.
 * Builder collects both dependencies, refusing null ones, and build() refuses to proceed if either
 * is absent. Each inJect call builds a fresh presenter and ReportModel; nothing is cached in the
 * component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.DepartReportListPresenter;
import com.zennezo.plamexam.view.depart.ChooseReportListActivity;
import com.zennezo.plamexam.view.depart.ChooseReportListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChooseDepartReportListComponent implements ChooseDepartReportListComponent {
  private ChooseDepartReportListModule chooseDepartReportListModule;

  private AppComponent appComponent;

  private DaggerChooseDepartReportListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.chooseDepartReportListModule = builder.chooseDepartReportListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ChooseReportListActivity chooseReportListActivity) {
    injectChooseReportListActivity(chooseReportListActivity);
  }

  /**
   * The view is requested and null-checked first, then getYunReportService and getOneYuanService
   * in that order. A null from any of them throws a NullPointerException with the quoted message
   * before the presenter is constructed, so the activity's presenter stays unset.
   */
  private ChooseReportListActivity injectChooseReportListActivity(
      ChooseReportListActivity instance) {
    ChooseReportListActivity_MembersInjector.injectMPresenter(instance, new DepartReportListPresenter(Preconditions.checkNotNull(chooseDepartReportListModule.providesDepartReportListView(), "Cannot return null from a non-@Nullable @Provides method"), new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOneYuanService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ChooseDepartReportListModule chooseDepartReportListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChooseDepartReportListComponent build() {
      // Checks the module first, so a builder missing both dependencies reports only the module.
      if (chooseDepartReportListModule == null) {
        throw new IllegalStateException(ChooseDepartReportListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseDepartReportListComponent(this);
    }

    /**
     * A null module fails right here rather than at build(); a second call replaces the first.
     */
    public Builder chooseDepartReportListModule(
        ChooseDepartReportListModule chooseDepartReportListModule) {
      this.chooseDepartReportListModule = Preconditions.checkNotNull(chooseDepartReportListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
