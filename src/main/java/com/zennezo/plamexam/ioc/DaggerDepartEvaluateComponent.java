/*
 * Supplies a DepartEvaluteActivity with a DepartEvaluatePresenter. A Builder collects a
 * DepartEvaluteModule and an AppComponent, and build() throws IllegalStateException while either
 * is unset. On each inJect the component takes the view from the module and wraps
 * getIHomeDepartEvaluateService() in a new HomeDepartModel. It then passes both to the presenter,
 * which is set on the activity. Every injection repeats this work and builds new objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.HomeDepartModel;
import com.zennezo.plamexam.presenter.DepartEvaluatePresenter;
import com.zennezo.plamexam.view.apphome.home.DepartEvaluteActivity;
import com.zennezo.plamexam.view.apphome.home.DepartEvaluteActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDepartEvaluateComponent implements DepartEvaluateComponent {
  /**
   * Read at injection time, not at build time, so providesView() runs once for every inJect call.
   */
  private DepartEvaluteModule departEvaluteModule;

  private AppComponent appComponent;

  private DaggerDepartEvaluateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.departEvaluteModule = builder.departEvaluteModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(DepartEvaluteActivity departEvaluteActivity) {
    injectDepartEvaluteActivity(departEvaluteActivity);
  }

  /**
   * The module's view is checked before the service is requested, so a null view throws without
   * touching the AppComponent. Either null ends the injection before the presenter is set.
   */
  private DepartEvaluteActivity injectDepartEvaluteActivity(DepartEvaluteActivity instance) {
    DepartEvaluteActivity_MembersInjector.injectMPresenter(
        instance,
        new DepartEvaluatePresenter(
            Preconditions.checkNotNull(
                departEvaluteModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new HomeDepartModel(
                Preconditions.checkNotNull(
                    appComponent.getIHomeDepartEvaluateService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  /**
   * Holds the dependencies until build(); calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private DepartEvaluteModule departEvaluteModule;

    private AppComponent appComponent;

    private Builder() {}

    public DepartEvaluateComponent build() {
      // Checked first, so when both dependencies are missing only the module appears in the
      // message.
      if (departEvaluteModule == null) {
        throw new IllegalStateException(
            DepartEvaluteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDepartEvaluateComponent(this);
    }

    public Builder departEvaluteModule(DepartEvaluteModule departEvaluteModule) {
      this.departEvaluteModule = Preconditions.checkNotNull(departEvaluteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
