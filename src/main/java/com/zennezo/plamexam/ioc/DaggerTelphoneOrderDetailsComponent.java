/*
 * Provides a TelphoneOrderDetailsActivity with a TelphoneOrderDetailsPresenter. The presenter is
 * built from a YunDoctorModel (yun doctor and pay order services), a PhysicalModel (physical and
 * app home comm services), and the view from a TelphoneOrderDetailsModule. All four services come
 * from the AppComponent. The Builder must receive both the module and the AppComponent, and each
 * inJect call creates new models and a new presenter, injected through
 * TelphoneOrderDetailsActivity_MembersInjector.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.TelphoneOrderDetailsPresenter;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTelphoneOrderDetailsComponent implements TelphoneOrderDetailsComponent {
  private AppComponent appComponent;

  private TelphoneOrderDetailsModule telphoneOrderDetailsModule;

  private DaggerTelphoneOrderDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies references once; the fields are read again on every injection.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.telphoneOrderDetailsModule = builder.telphoneOrderDetailsModule;
  }

  @Override
  public void inJect(TelphoneOrderDetailsActivity activity) {
    injectTelphoneOrderDetailsActivity(activity);
  }

  /**
   * Arguments are evaluated left to right: getYunDoctorService, getPayOrderService,
   * getPhysicalService, getAppHomeCommService, and finally providesView. Each result is
   * null-checked as soon as it is returned, so the first null throws NullPointerException and the
   * later providers are never called. The activity keeps whatever presenter it had before.
   */
  private TelphoneOrderDetailsActivity injectTelphoneOrderDetailsActivity(
      TelphoneOrderDetailsActivity instance) {
    TelphoneOrderDetailsActivity_MembersInjector.injectMPresenter(
        instance,
        new TelphoneOrderDetailsPresenter(
            new YunDoctorModel(
                Preconditions.checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method")),
            new PhysicalModel(
                Preconditions.checkNotNull(
                    appComponent.getPhysicalService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                telphoneOrderDetailsModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private TelphoneOrderDetailsModule telphoneOrderDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build unless both dependencies were set, naming the missing class by its
     * canonical name in the IllegalStateException.
     */
    public TelphoneOrderDetailsComponent build() {
      if (telphoneOrderDetailsModule == null) {
        throw new IllegalStateException(TelphoneOrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTelphoneOrderDetailsComponent(this);
    }

    public Builder telphoneOrderDetailsModule(TelphoneOrderDetailsModule telphoneOrderDetailsModule) {
      // A null module throws NullPointerException at once, before build is reached.
      this.telphoneOrderDetailsModule = Preconditions.checkNotNull(telphoneOrderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
