/*
 * Connects a ServiceBackMoneyStepActivity to a ServiceBackMoneyStepPresenter. The presenter is
 * built from a YunDoctorModel and the view given by a ServiceBackMoneyStepModule's provideView().
 * A Builder must receive both the module and an AppComponent before build() returns a component.
 * Each inject call creates new model and presenter objects and gives the presenter to the activity
 * through injectMPresnetr. Nothing is cached between calls, so each injection gets its own
 * presenter.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.ServiceBackMoneyStepPresenter;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceBackMoneyStepActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceBackMoneyStepActivity_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerServiceBackMoneyStepComponent implements ServiceBackMoneyStepComponent {
  private AppComponent appComponent;

  private ServiceBackMoneyStepModule serviceBackMoneyStepModule;

  private DaggerServiceBackMoneyStepComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder's values are captured once. Later setter calls on that builder do not change this
   * component.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.serviceBackMoneyStepModule = builder.serviceBackMoneyStepModule;
  }

  @Override
  public void inject(ServiceBackMoneyStepActivity activity) {
    injectServiceBackMoneyStepActivity(activity);
  }

  private ServiceBackMoneyStepActivity injectServiceBackMoneyStepActivity(
      ServiceBackMoneyStepActivity instance) {
    // The arguments run in order: getYunDoctorService(), then getPayOrderService(), then
    // provideView(). If any returns null, checkNotNull throws NullPointerException with the shown
    // message. The earlier calls have already happened, but no presenter is built or injected.
    ServiceBackMoneyStepActivity_MembersInjector.injectMPresnetr(
        instance,
        new ServiceBackMoneyStepPresenter(
            new YunDoctorModel(
                checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method")),
            checkNotNull(
                serviceBackMoneyStepModule.provideView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private ServiceBackMoneyStepModule serviceBackMoneyStepModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or app component throws IllegalStateException with that class's canonical
     * name. The module is checked first.
     */
    public ServiceBackMoneyStepComponent build() {
      if (serviceBackMoneyStepModule == null) {
        throw new IllegalStateException(
            ServiceBackMoneyStepModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceBackMoneyStepComponent(this);
    }

    /**
     * checkNotNull turns a null argument into an immediate NullPointerException. Calling again
     * overwrites the previous module.
     */
    public Builder serviceBackMoneyStepModule(
        ServiceBackMoneyStepModule serviceBackMoneyStepModule) {
      this.serviceBackMoneyStepModule = checkNotNull(serviceBackMoneyStepModule);
      return this;
    }

    /**
     * The stored component is only read during injection, through its two service getters.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
