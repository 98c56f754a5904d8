/*
 * Supplies a SplashActivity with a SplashPresenter. The Builder must receive both a SplashModule
 * and an AppComponent before build() succeeds. Each inject call asks the module for the splash
 * view and pulls six services from the AppComponent into a new NewsAndVideoModel. The presenter
 * built from these is set on the activity via SplashActivity_MembersInjector. No instance is
 * cached, so calling inject twice gives the activity a second, separate presenter and model.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.presenter.SplashPresenter;
import com.zennezo.plamexam.view.splash.SplashActivity;
import com.zennezo.plamexam.view.splash.SplashActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent implements SplashComponent {
  private AppComponent appComponent;

  private SplashModule splashModule;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the builder's module and component for the component's lifetime; every injection reads
   * them again.
   */
  private void initialize(final Builder builder) {

    this.splashModule = builder.splashModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Every provider is called on each injection, in argument order: provideSplashView first, then
   * the six AppComponent getters. Any null aborts with a NullPointerException carrying the quoted
   * message, and the presenter is never injected.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(
        instance,
        new SplashPresenter(
            Preconditions.checkNotNull(
                splashModule.provideSplashView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new NewsAndVideoModel(
                Preconditions.checkNotNull(
                    appComponent.getNewsAndVideoService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getTabMessageService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppNewsCommService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getIUserService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build with a missing module or AppComponent, naming the missing class by its
     * canonical name in the IllegalStateException.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // Null is rejected here, so a set field is never null.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
