/*
 * Builds a CompanyLoginActivity's presenter and hands it to the activity. A Builder collects a
 * CompanyLoginModule and an AppComponent, and build() refuses to finish until both are set. Each
 * inJect call creates a new CompanyPhysicalLoginPresenter. It uses a PhysicalModel over two
 * AppComponent services, a CompanyModel over a third, and the module's view. Nothing is cached
 * between calls.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.presenter.CompanyPhysicalLoginPresenter;
import com.zennezo.plamexam.view.companyappointment.CompanyLoginActivity;
import com.zennezo.plamexam.view.companyappointment.CompanyLoginActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCompanyLoginComponent implements CompanyLoginComponent {
  /**
   * Source of the login view. Its providesCompanyLoginView() runs again on every injection, not
   * once at build time.
   */
  private CompanyLoginModule companyLoginModule;

  private AppComponent appComponent;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * AppComponent, so initialize copies both fields without checking them again.
   */
  private DaggerCompanyLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.companyLoginModule = builder.companyLoginModule;
  }

  @Override
  public void inJect(CompanyLoginActivity activity) {
    // The helper's return value is ignored; what matters is the presenter set on the activity
    // passed in.
    injectCompanyLoginActivity(activity);
  }

  /**
   * Arguments are evaluated left to right, so the services are fetched before the view. A null
   * from any of them throws NullPointerException with the given message, and no presenter is set.
   */
  private CompanyLoginActivity injectCompanyLoginActivity(CompanyLoginActivity instance) {
    CompanyLoginActivity_MembersInjector.injectMPresenter(
        instance,
        new CompanyPhysicalLoginPresenter(
            new PhysicalModel(
                Preconditions.checkNotNull(
                    appComponent.getPhysicalService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method")),
            new CompanyModel(
                Preconditions.checkNotNull(
                    appComponent.getCompanyService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                companyLoginModule.providesCompanyLoginView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Setters can be called in any order and more than once, and the last value wins. checkNotNull
   * refuses a null argument at once, while an unset field is caught only by build().
   */
  public static final class Builder {
    private CompanyLoginModule companyLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    public CompanyLoginComponent build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // only the module.
      if (companyLoginModule == null) {
        throw new IllegalStateException(
            CompanyLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyLoginComponent(this);
    }

    public Builder companyLoginModule(CompanyLoginModule companyLoginModule) {
      this.companyLoginModule = Preconditions.checkNotNull(companyLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
