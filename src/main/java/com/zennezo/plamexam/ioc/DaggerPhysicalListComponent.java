/*
 * Gives a PhysicalListActivity a PhysicalListPresenter built from a PhysicalListModule view and a
 * CompanyModel. The Builder gathers both dependencies, build rejects a missing one, and inJect
 * makes a new presenter and model each time.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.presenter.PhysicalListPresenter;
import com.zennezo.plamexam.view.healthexam.PhysicalListActivity;
import com.zennezo.plamexam.view.healthexam.PhysicalListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhysicalListComponent implements PhysicalListComponent {
  /**
   * Supplies the view through ProvidesView; non-null after a successful build.
   */
  private PhysicalListModule physicalListModule;

  private AppComponent appComponent;

  private DaggerPhysicalListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Plain reference copies, taken once when the component is constructed.
    this.physicalListModule = builder.physicalListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PhysicalListActivity activity) {
    injectPhysicalListActivity(activity);
  }

  private PhysicalListActivity injectPhysicalListActivity(PhysicalListActivity instance) {
    // View first, then a CompanyModel made from getCompanyService. The view is fetched first, so a
    // null view is reported before a null service; either case throws NullPointerException and
    // leaves the activity's presenter unset.
    PhysicalListActivity_MembersInjector.injectMPresenter(instance, new PhysicalListPresenter(Preconditions.checkNotNull(physicalListModule.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method"), new CompanyModel(Preconditions.checkNotNull(appComponent.getCompanyService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private PhysicalListModule physicalListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhysicalListComponent build() {
      // If both are missing, the message names PhysicalListModule, because it is checked first.
      if (physicalListModule == null) {
        throw new IllegalStateException(PhysicalListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhysicalListComponent(this);
    }

    public Builder physicalListModule(PhysicalListModule physicalListModule) {
      // A null argument throws NullPointerException here rather than later in build.
      this.physicalListModule = Preconditions.checkNotNull(physicalListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
