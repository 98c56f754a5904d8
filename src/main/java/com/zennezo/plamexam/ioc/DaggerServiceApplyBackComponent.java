/*
 * Connects a ServiceApplyBackActivity to a ServiceApplyBackPresenter. The presenter is made from a
 * YunDoctorModel and the view supplied by a ServiceApplyBackModule. A Builder collects the module
 * and an AppComponent, and build() rejects a builder missing either. The component then holds both
 * references. Every inject call builds a fresh model and presenter from the app component's doctor
 * and pay order services, then passes the presenter to the activity's members injector.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.ServiceApplyBackPresenter;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceApplyBackActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceApplyBackActivity_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerServiceApplyBackComponent implements ServiceApplyBackComponent {
  private AppComponent appComponent;

  private ServiceApplyBackModule serviceApplyBackModule;

  private DaggerServiceApplyBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copying at construction means builder changes made after build() do not reach this component.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.serviceApplyBackModule = builder.serviceApplyBackModule;
  }

  @Override
  public void inject(ServiceApplyBackActivity activity) {
    injectServiceApplyBackActivity(activity);
  }

  private ServiceApplyBackActivity injectServiceApplyBackActivity(
      ServiceApplyBackActivity instance) {
    // Here the model comes before the view in the argument list. So getYunDoctorService() and
    // getPayOrderService() are called before providesView(). A null from any of the three makes
    // checkNotNull throw NullPointerException, and the activity is not given a presenter.
    ServiceApplyBackActivity_MembersInjector.injectMPresenter(
        instance,
        new ServiceApplyBackPresenter(
            new YunDoctorModel(
                checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method")),
            checkNotNull(
                serviceApplyBackModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private ServiceApplyBackModule serviceApplyBackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, testing the module before
     * the app component.
     */
    public ServiceApplyBackComponent build() {
      if (serviceApplyBackModule == null) {
        throw new IllegalStateException(
            ServiceApplyBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceApplyBackComponent(this);
    }

    /**
     * A null module fails immediately with NullPointerException. A later call replaces the stored
     * module.
     */
    public Builder serviceApplyBackModule(ServiceApplyBackModule serviceApplyBackModule) {
      this.serviceApplyBackModule = checkNotNull(serviceApplyBackModule);
      return this;
    }

    /**
     * A null component is rejected here instead of in build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
