/*
 * Builds the object graph for AdviceActivity. The Builder must receive both an AdviceModule and an
 * AppComponent before build succeeds. inject then creates a fresh AdvicePresenter from the
 * module's view and a new HomeModel over two services fetched from AppComponent. No instance is
 * cached here, so each inject call produces a new presenter and a new model.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.HomeModel;
import com.zennezo.plamexam.presenter.AdvicePresenter;
import com.zennezo.plamexam.view.mine.settings.AdviceActivity;
import com.zennezo.plamexam.view.mine.settings.AdviceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAdviceComponent implements AdviceComponent {
  private AdviceModule adviceModule;

  private AppComponent appComponent;

  private DaggerAdviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the two references out of the builder; both are non-null because build checks them
   * before calling the constructor.
   */
  private void initialize(final Builder builder) {

    this.adviceModule = builder.adviceModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(AdviceActivity activity) {
    injectAdviceActivity(activity);
  }

  /**
   * Arguments are evaluated left to right: the view from the module, then the two services from
   * AppComponent. A null from any of them throws before injectMAdvicePresenter runs, so the
   * activity field is left unset.
   */
  private AdviceActivity injectAdviceActivity(AdviceActivity instance) {
    AdviceActivity_MembersInjector.injectMAdvicePresenter(
        instance,
        new AdvicePresenter(
            Preconditions.checkNotNull(
                adviceModule.provideIAdviceView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new HomeModel(
                Preconditions.checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private AdviceModule adviceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module or component with an IllegalStateException that names the absent
     * type.
     */
    public AdviceComponent build() {
      if (adviceModule == null) {
        throw new IllegalStateException(AdviceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdviceComponent(this);
    }

    public Builder adviceModule(AdviceModule adviceModule) {
      this.adviceModule = Preconditions.checkNotNull(adviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
