/*
 * Gives a PhysicalIncreaseActivity a PhysicalIncreasePresenter. The Builder takes a
 * PhysicalIncreaseModule and an AppComponent, build refuses if either is absent, and inJect
 * combines the module's view with a CompanyModel and a ConsultModel built from AppComponent
 * services. Each call creates a new presenter and models.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.presenter.PhysicalIncreasePresenter;
import com.zennezo.plamexam.view.companyappointment.PhysicalIncreaseActivity;
import com.zennezo.plamexam.view.companyappointment.PhysicalIncreaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhysicalIncreaseCompentent implements PhysicalIncreaseCompentent {
  /**
   * Its ProvidesView method supplies the view; build guarantees the field is non-null.
   */
  private PhysicalIncreaseModule physicalIncreaseModule;

  private AppComponent appComponent;

  private DaggerPhysicalIncreaseCompentent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The references are copied once, so Builder setters called afterwards have no effect here.
    this.physicalIncreaseModule = builder.physicalIncreaseModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PhysicalIncreaseActivity activity) {
    injectPhysicalIncreaseActivity(activity);
  }

  private PhysicalIncreaseActivity injectPhysicalIncreaseActivity(PhysicalIncreaseActivity instance) {
    // Order is view, CompanyModel, ConsultModel, and the ConsultModel uses the cache consult
    // service. Lookups run left to right, so a null view is reported before a null company
    // service, and that before a null consult service; each throws NullPointerException.
    PhysicalIncreaseActivity_MembersInjector.injectMPresenter(instance, new PhysicalIncreasePresenter(Preconditions.checkNotNull(physicalIncreaseModule.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method"), new CompanyModel(Preconditions.checkNotNull(appComponent.getCompanyService(), "Cannot return null from a non-@Nullable component method")), new ConsultModel(Preconditions.checkNotNull(appComponent.getCacheConsultService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private PhysicalIncreaseModule physicalIncreaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhysicalIncreaseCompentent build() {
      // Module before AppComponent, so with both unset only PhysicalIncreaseModule is named.
      if (physicalIncreaseModule == null) {
        throw new IllegalStateException(PhysicalIncreaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhysicalIncreaseCompentent(this);
    }

    public Builder physicalIncreaseModule(PhysicalIncreaseModule physicalIncreaseModule) {
      // Null is rejected with NullPointerException; a repeat call replaces the earlier module.
      this.physicalIncreaseModule = Preconditions.checkNotNull(physicalIncreaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
