/*
 * Connects a ServiceOrderStateActivity to a ServiceOrderPayPresenter. The presenter is built from
 * a YunDoctorModel and the view returned by a ServiceOrderListDetailsModule's
 * providesDoctorDetailsView(). A Builder needs both that module and an AppComponent before build()
 * succeeds. The component keeps the two references, and each inJect call creates a new model and
 * presenter from them. It then passes the presenter to the activity's members injector.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.ServiceOrderPayPresenter;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderStateActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderStateActivity_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerServiceOrderListDetailsComponent implements ServiceOrderListDetailsComponent {
  private AppComponent appComponent;
  private ServiceOrderListDetailsModule serviceOrderListDetailsModule;

  private DaggerServiceOrderListDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The values are copied once. Builder changes made after build() do not reach this component.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.serviceOrderListDetailsModule = builder.serviceOrderListDetailsModule;
  }

  @Override
  public void inJect(ServiceOrderStateActivity activity) {
    injectOrderStateActivity(activity);
  }

  /**
   * getYunDoctorService() and getPayOrderService() are called before providesDoctorDetailsView(),
   * because the model is the first argument. A null from any of them makes checkNotNull throw
   * NullPointerException, and no presenter is injected. The return value is not used by inJect.
   */
  private ServiceOrderStateActivity injectOrderStateActivity(ServiceOrderStateActivity instance) {
    ServiceOrderStateActivity_MembersInjector.injectMPresenter(
        instance,
        new ServiceOrderPayPresenter(
            new YunDoctorModel(
                checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method")),
            checkNotNull(
                serviceOrderListDetailsModule.providesDoctorDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private ServiceOrderListDetailsModule serviceOrderListDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested first, so it is the class named in the IllegalStateException when
     * neither dependency was set.
     */
    public ServiceOrderListDetailsComponent build() {
      if (serviceOrderListDetailsModule == null) {
        throw new IllegalStateException(
            ServiceOrderListDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceOrderListDetailsComponent(this);
    }

    /**
     * A null module is rejected immediately with NullPointerException. A repeat call replaces the
     * stored module.
     */
    public Builder serviceOrderListDetailsModule(ServiceOrderListDetailsModule serviceOrderListDetailsModule) {
      this.serviceOrderListDetailsModule = checkNotNull(serviceOrderListDetailsModule);
      return this;
    }

    /**
     * A null component fails here rather than in build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
