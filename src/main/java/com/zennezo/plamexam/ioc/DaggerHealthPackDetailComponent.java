/*
 * Builds HealthPackDetailPresenter for HealthPackDetailActivity from a HealthPackModel over
 * AppComponent's health-pack service and a view from HealthPackDetailModule. The module is not
 * kept as a field; initialize wraps its view factory once in a DoubleCheck provider. The view is
 * therefore made on the first injection and reused by every later injection through this
 * component, while the model and presenter are new each time.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;
import com.zennezo.plamexam.presenter.HealthPackDetailPresenter;
import com.zennezo.plamexam.view.apphome.healthpack.HealthPackDetailActivity;
import com.zennezo.plamexam.view.apphome.healthpack.HealthPackDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHealthPackDetailComponent implements HealthPackDetailComponent {
  private AppComponent appComponent;

  /**
   * Memoizing provider: its first get() calls the module factory and caches the result, and later
   * calls return the cached view.
   */
  private Provider<HealthPackContract.IHealthPackDetailView> provideViewProvider;

  private DaggerHealthPackDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    // The module is reached only through this provider; the component keeps no other reference to
    // it.
    this.provideViewProvider =
        DoubleCheck.provider(HealthPackDetailModule_ProvideViewFactory.create(builder.healthPackDetailModule));
  }

  @Override
  public void inject(HealthPackDetailActivity activity) {
    injectHealthPackDetailActivity(activity);
  }

  private HealthPackDetailActivity injectHealthPackDetailActivity(HealthPackDetailActivity instance) {
    // The service is fetched and null-checked before the view provider runs. On a first call, a
    // null service throws NullPointerException before any view is created.
    HealthPackDetailActivity_MembersInjector.injectMPresenter(
        instance,
        new HealthPackDetailPresenter(
            new HealthPackModel(
                Preconditions.checkNotNull(
                    appComponent.getHealthPackService(),
                    "Cannot return null from a non-@Nullable component method")),
            provideViewProvider.get()));
    return instance;
  }

  public static final class Builder {
    private HealthPackDetailModule healthPackDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public HealthPackDetailComponent build() {
      if (healthPackDetailModule == null) {
        throw new IllegalStateException(HealthPackDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHealthPackDetailComponent(this);
    }

    public Builder healthPackDetailModule(HealthPackDetailModule healthPackDetailModule) {
      this.healthPackDetailModule = Preconditions.checkNotNull(healthPackDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
