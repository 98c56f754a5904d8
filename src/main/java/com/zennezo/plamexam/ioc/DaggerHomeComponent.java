/*
 * Requires a HomeModule and an AppComponent through Builder. build() fails with
 * IllegalStateException naming whichever is missing, checking the module first. The private
 * constructor passes the builder to initialize, which copies both references. After that the
 * component is fixed: later setter calls on the builder do not affect it, and each inJect call
 * reads both fields to assemble the presenter.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.HomeDepartModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.presenter.HomePresenter;
import com.zennezo.plamexam.view.apphome.home.HomeActivity;
import com.zennezo.plamexam.view.apphome.home.HomeActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Supplies HomeActivity with its presenter: a view from HomeModule plus HomeDepartModel and
 * IPhoneAndPicModel over AppComponent services.
 */
@SuppressWarnings("unchecked")
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Never null once built, because build() rejects an unset module and the setter rejects null.
   */
  private HomeModule homeModule;

  private AppComponent appComponent;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.homeModule = builder.homeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * A new presenter and models are made per call, and the module's view method is called each time.
   * The view is fetched before the services, and a null from any throws NullPointerException.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // The evaluate service feeds HomeDepartModel and the phone-and-pic service feeds
    // IPhoneAndPicModel; each getter is called once per injection.
    HomeActivity_MembersInjector.injectMPresenter(
        instance,
        new HomePresenter(
            Preconditions.checkNotNull(
                homeModule.providesHomeDepartView(),
                "Cannot return null from a non-@Nullable @Provides method"),
        new HomeDepartModel(
            Preconditions.checkNotNull(
                appComponent.getIHomeDepartEvaluateService(),
                "Cannot return null from a non-@Nullable component method")),
        new IPhoneAndPicModel(
            Preconditions.checkNotNull(
                appComponent.getPhoneAndPicService(),
                "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call makes a new component from the builder's current fields, so one builder can
     * produce several independent components.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
