/*
 * Hands CompanyActivity a new CompanyLoginPresenter. It is built from the view that
 * providesCompanyLoginView() returns, a CompanyModel over getCompanyService, and a ReportModel
 * over getYunReportService and getOneYuanService, all from AppComponent. Builder takes both
 * dependencies, and build() refuses to run without them. Each inject call then creates a fresh
 * presenter and both models.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.CompanyLoginPresenter;
import com.zennezo.plamexam.view.companyappointment.CompanyActivity;
import com.zennezo.plamexam.view.companyappointment.CompanyActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCompanyComponent implements CompanyComponent {
  private CompanyModule companyModule;

  private AppComponent appComponent;

  private DaggerCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only references are copied here; nothing from the module or AppComponent is read until inject
   * runs.
   */
  private void initialize(final Builder builder) {

    this.companyModule = builder.companyModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CompanyActivity companyActivity) {
    injectCompanyActivity(companyActivity);
  }

  /**
   * Evaluation runs view, getCompanyService, getYunReportService, then getOneYuanService. The
   * first null throws a NullPointerException with the quoted message before the presenter exists,
   * so the activity keeps no presenter.
   */
  private CompanyActivity injectCompanyActivity(CompanyActivity instance) {
    CompanyActivity_MembersInjector.injectMPresenter(instance, new CompanyLoginPresenter(Preconditions.checkNotNull(companyModule.providesCompanyLoginView(), "Cannot return null from a non-@Nullable @Provides method"), new CompanyModel(Preconditions.checkNotNull(appComponent.getCompanyService(), "Cannot return null from a non-@Nullable component method")), new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOneYuanService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private CompanyModule companyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CompanyComponent build() {
      // The module is checked first, so a builder lacking both reports only the module.
      if (companyModule == null) {
        throw new IllegalStateException(CompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyComponent(this);
    }

    /**
     * Null fails here instead of at build(); calling twice keeps the second module.
     */
    public Builder companyModule(CompanyModule companyModule) {
      this.companyModule = Preconditions.checkNotNull(companyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
