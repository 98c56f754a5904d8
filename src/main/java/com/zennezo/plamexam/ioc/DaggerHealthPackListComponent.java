/*
 * Gives HealthPackListActivity a HealthPackListPresenter built from a HealthPackModel over
 * AppComponent's health-pack service and a view from HealthPackListModule. build() requires both
 * the module and the AppComponent. initialize keeps the AppComponent and wraps the module's view
 * factory in DoubleCheck, so one view object is created lazily and shared by all injections from
 * this component instance. A fresh model and presenter are made per call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;
import com.zennezo.plamexam.presenter.HealthPackListPresenter;
import com.zennezo.plamexam.view.apphome.healthpack.HealthPackListActivity;
import com.zennezo.plamexam.view.apphome.healthpack.HealthPackListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHealthPackListComponent implements HealthPackListComponent {
  private AppComponent appComponent;

  /**
   * Cached after its first get(), so a second inject on a new activity receives the view made for
   * the first.
   */
  private Provider<HealthPackContract.IHealthPackListView> provideViewProvider;

  private DaggerHealthPackListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.provideViewProvider =
        DoubleCheck.provider(HealthPackListModule_ProvideViewFactory.create(builder.healthPackListModule));
  }

  @Override
  public void inject(HealthPackListActivity activity) {
    injectHealthPackListActivity(activity);
  }

  private HealthPackListActivity injectHealthPackListActivity(HealthPackListActivity instance) {
    // Model first, view second: the service null check runs before provideViewProvider.get(), and
    // a failure means no presenter is set by this call.
    HealthPackListActivity_MembersInjector.injectMPresenter(
        instance,
        new HealthPackListPresenter(
            new HealthPackModel(
                Preconditions.checkNotNull(
                    appComponent.getHealthPackService(),
                    "Cannot return null from a non-@Nullable component method")),
            provideViewProvider.get()));
    return instance;
  }

  public static final class Builder {
    private HealthPackListModule healthPackListModule;

    private AppComponent appComponent;

    private Builder() {}

    public HealthPackListComponent build() {
      // With neither dependency set, the module check fails first and its class name is in the
      // message.
      if (healthPackListModule == null) {
        throw new IllegalStateException(HealthPackListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHealthPackListComponent(this);
    }

    public Builder healthPackListModule(HealthPackListModule healthPackListModule) {
      this.healthPackListModule = Preconditions.checkNotNull(healthPackListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
