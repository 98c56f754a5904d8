/*
 * Injects a DoctorConsulePresenter into a DoctorConsuleActivity. A Builder collects a
 * DoctorConsuleModule and an AppComponent, and build() throws IllegalStateException for either one
 * left unset. On every inJect the component takes the view from the module's ProvidesView(). It
 * then wraps getTabMessageService() in a new TabMesageModel and passes both, view first, to a new
 * presenter for the activity. Nothing survives from one injection to the next.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.presenter.DoctorConsulePresenter;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDoctorConsuleComponent implements DoctorConsuleComponent {
  /**
   * Source of the view; ProvidesView() runs once per injection rather than once at build time.
   */
  private DoctorConsuleModule doctorConsuleModule;

  private AppComponent appComponent;

  private DaggerDoctorConsuleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.doctorConsuleModule = builder.doctorConsuleModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(DoctorConsuleActivity doctorConsuleActivity) {
    injectDoctorConsuleActivity(doctorConsuleActivity);
  }

  /**
   * The view is checked before the service is requested. A null from either throws
   * NullPointerException, and no presenter is set.
   */
  private DoctorConsuleActivity injectDoctorConsuleActivity(DoctorConsuleActivity instance) {
    DoctorConsuleActivity_MembersInjector.injectMPresenter(
        instance,
        new DoctorConsulePresenter(
            Preconditions.checkNotNull(
                doctorConsuleModule.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new TabMesageModel(
                Preconditions.checkNotNull(
                    appComponent.getTabMessageService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  /**
   * Setters may be called in any order, and a repeated call replaces the earlier value. Null is
   * rejected at the setter.
   */
  public static final class Builder {
    private DoctorConsuleModule doctorConsuleModule;

    private AppComponent appComponent;

    private Builder() {}

    public DoctorConsuleComponent build() {
      // The module check precedes the AppComponent check, so with both missing the module is
      // reported.
      if (doctorConsuleModule == null) {
        throw new IllegalStateException(
            DoctorConsuleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoctorConsuleComponent(this);
    }

    public Builder doctorConsuleModule(DoctorConsuleModule doctorConsuleModule) {
      this.doctorConsuleModule = Preconditions.checkNotNull(doctorConsuleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
