/*
 * Sets a HealthRecordPresenter on HeathRecordFragment, built from a HomeModel over AppComponent's
 * yun-doctor and app-home-comm services plus a view from HealthRecordModule. The builder's two
 * dependencies are checked in build, copied into fields by initialize, and read again on each
 * inject. Each inject creates a new model and presenter and calls the module's view method anew.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.HomeModel;
import com.zennezo.plamexam.presenter.HealthRecordPresenter;
import com.zennezo.plamexam.view.healthrecord.HeathRecordFragment;
import com.zennezo.plamexam.view.healthrecord.HeathRecordFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerHealthRecordComponent implements HealthRecordComponent {
  /**
   * Read on each injection; ProvidesHealthRecordView is called per fragment, so its result is not
   * held by this component.
   */
  private HealthRecordModule healthRecordModule;

  private AppComponent appComponent;

  private DaggerHealthRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.healthRecordModule = builder.healthRecordModule;
  }

  @Override
  public void inject(HeathRecordFragment fragment) {
    injectHeathRecordFragment(fragment);
  }

  private HeathRecordFragment injectHeathRecordFragment(HeathRecordFragment instance) {
    // Here the view is fetched last, after both services. Any null throws NullPointerException
    // before the fragment's presenter is set.
    HeathRecordFragment_MembersInjector.injectMPresenter(
        instance,
        new HealthRecordPresenter(
            new HomeModel(
                Preconditions.checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                healthRecordModule.ProvidesHealthRecordView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private HealthRecordModule healthRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public HealthRecordComponent build() {
      if (healthRecordModule == null) {
        throw new IllegalStateException(HealthRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHealthRecordComponent(this);
    }

    public Builder healthRecordModule(HealthRecordModule healthRecordModule) {
      // Rejects null at once with NullPointerException; build only catches a setter that was never
      // called.
      this.healthRecordModule = Preconditions.checkNotNull(healthRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
