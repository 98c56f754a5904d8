/*
 * Connects a ServiceEvaluateListActivity to a ServiceEvaluateListPresenter. The presenter pairs
 * the module's view with a CommentModel. A Builder takes a ServiceEvaluateListModule and an
 * AppComponent, and build() refuses to continue without both. Each inJect call asks the module for
 * the view, and the app component for two services that become the CommentModel's constructor
 * arguments. It then creates a new presenter and hands it to the activity's members injector. No
 * presenter or model is kept between calls.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CommentModel;
import com.zennezo.plamexam.presenter.ServiceEvaluateListPresenter;
import com.zennezo.plamexam.view.consult.serviceevaluate.ServiceEvaluateListActivity;
import com.zennezo.plamexam.view.consult.serviceevaluate.ServiceEvaluateListActivity_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerServiceEvaluateListComponent implements ServiceEvaluateListComponent {
  private AppComponent appComponent;
  private ServiceEvaluateListModule serviceEvaluateListModule;

  private DaggerServiceEvaluateListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields are set only here, so the component is unaffected by changes to the builder after
   * build().
   */
  private void initialize(final Builder builder) {
    this.serviceEvaluateListModule = builder.serviceEvaluateListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ServiceEvaluateListActivity activity) {
    injectServiceEvaluateListActivity(activity);
  }

  private ServiceEvaluateListActivity injectServiceEvaluateListActivity(
      ServiceEvaluateListActivity instance) {
    // The view is evaluated first, then getAppHomeCommService(), then
    // getIHomeDepartEvaluateService(). A null from any of them makes checkNotNull throw
    // NullPointerException, and the activity receives no presenter. The two services go to
    // CommentModel in that order.
    ServiceEvaluateListActivity_MembersInjector.injectMPresenter(
        instance,
        new ServiceEvaluateListPresenter(
            checkNotNull(
                serviceEvaluateListModule.providesServiceEvaluateListView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new CommentModel(
                checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getIHomeDepartEvaluateService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ServiceEvaluateListModule serviceEvaluateListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated before the app component. When both are missing, the
     * IllegalStateException names the module.
     */
    public ServiceEvaluateListComponent build() {
      if (serviceEvaluateListModule == null) {
        throw new IllegalStateException(
            ServiceEvaluateListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceEvaluateListComponent(this);
    }

    /**
     * A null module throws NullPointerException here. A second call replaces the first module.
     */
    public Builder serviceEvaluateListModule(ServiceEvaluateListModule serviceEvaluateListModule) {
      this.serviceEvaluateListModule = checkNotNull(serviceEvaluateListModule);
      return this;
    }

    /**
     * A null component fails immediately instead of at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
