/*
 * Builds a YunDoctorListPresenter for a DoctorListActivity and sets it on the activity. A Builder
 * needs an IDoctorListModule and an AppComponent, and build() throws IllegalStateException if
 * either is missing. Each inJect call takes the view from providesDoctorView() and then builds
 * three models: a PhysicalGoodsModel, an IPhoneAndPicModel, and a ReportModel over two services.
 * That makes four AppComponent service lookups per injection, and every object is newly created.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.YunDoctorListPresenter;
import com.zennezo.plamexam.view.depart.DoctorListActivity;
import com.zennezo.plamexam.view.depart.DoctorListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDoctorListComponent implements DoctorListComponent {
  /**
   * Queried for its view on every injection; the component keeps only the module, not the view.
   */
  private IDoctorListModule iDoctorListModule;

  private AppComponent appComponent;

  private DaggerDoctorListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.iDoctorListModule = builder.iDoctorListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(DoctorListActivity activity) {
    injectDoctorListActivity(activity);
  }

  private DoctorListActivity injectDoctorListActivity(DoctorListActivity instance) {
    // The view comes first, then the physical-goods, phone-and-pic, yun-report and one-yuan
    // services in that order. A null at any step throws NullPointerException before later lookups
    // run and before the presenter is set.
    DoctorListActivity_MembersInjector.injectMPresenter(
        instance,
        new YunDoctorListPresenter(
            Preconditions.checkNotNull(
                iDoctorListModule.providesDoctorView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new PhysicalGoodsModel(
                Preconditions.checkNotNull(
                    appComponent.getPhysicalGoodsService(),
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

  /**
   * The builder stores the two dependencies. A null passed to either setter throws immediately,
   * and a dependency never set is caught in build().
   */
  public static final class Builder {
    private IDoctorListModule iDoctorListModule;

    private AppComponent appComponent;

    private Builder() {}

    public DoctorListComponent build() {
      // Checked ahead of the AppComponent, so if both are absent the exception names
      // IDoctorListModule.
      if (iDoctorListModule == null) {
        throw new IllegalStateException(
            IDoctorListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoctorListComponent(this);
    }

    public Builder iDoctorListModule(IDoctorListModule iDoctorListModule) {
      this.iDoctorListModule = Preconditions.checkNotNull(iDoctorListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
