/*
 * Builds an injector that gives DoctorDetailsSplashActivity its mPresenter. The Builder collects
 * an IDoctorListDetailsModule and an AppComponent, and build() will not proceed until both are
 * set. The private constructor then copies both into fields. Each inJect call asks the module for
 * the view and the AppComponent for five services, wraps the services in YunDoctorModel,
 * IPhoneAndPicModel and ReportModel, and hands everything to a new DoctorListDetailsPresenter.
 * Nothing is cached, so the module and AppComponent must keep returning non-null objects for as
 * long as injections happen.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.DoctorListDetailsPresenter;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDoctorListDetailsComponent implements DoctorListDetailsComponent {
  /**
   * The source of the view is assigned once from the builder and is never null, because build()
   * rejects a missing module.
   */
  private IDoctorListDetailsModule iDoctorListDetailsModule;

  private AppComponent appComponent;

  private DaggerDoctorListDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies two values that build() has already checked, so neither field is null afterwards.
   */
  private void initialize(final Builder builder) {

    this.iDoctorListDetailsModule = builder.iDoctorListDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(DoctorDetailsSplashActivity doctorDetailsSplashActivity) {
    injectDoctorDetailsSplashActivity(doctorDetailsSplashActivity);
  }

  /**
   * Java evaluates the arguments left to right. The view from providesDoctorDetailsView() comes
   * first, then getYunDoctorService(), getPayOrderService(), getPhoneAndPicService(),
   * getYunReportService() and getOneYuanService(). The first null throws NullPointerException with
   * the given message; the calls before it have already run, and mPresenter stays unassigned.
   */
  private DoctorDetailsSplashActivity injectDoctorDetailsSplashActivity(
      DoctorDetailsSplashActivity instance) {
    DoctorDetailsSplashActivity_MembersInjector.injectMPresenter(
        instance,
        new DoctorListDetailsPresenter(
            Preconditions.checkNotNull(
                iDoctorListDetailsModule.providesDoctorDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method"),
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
                    "Cannot return null from a non-@Nullable component method")),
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
    private IDoctorListDetailsModule iDoctorListDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the
     * IllegalStateException names IDoctorListDetailsModule.
     */
    public DoctorListDetailsComponent build() {
      if (iDoctorListDetailsModule == null) {
        throw new IllegalStateException(
            IDoctorListDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoctorListDetailsComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException instead of waiting for build(), and a second
     * call replaces the earlier module.
     */
    public Builder iDoctorListDetailsModule(IDoctorListDetailsModule iDoctorListDetailsModule) {
      this.iDoctorListDetailsModule = Preconditions.checkNotNull(iDoctorListDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
