/*
 * Gives an ExamReserveInfoActivity a PhysicalDetailPresenter. The Builder needs a
 * PhysicalDetailsModule for the view and an AppComponent for the company service, and build
 * refuses to proceed without either. Each inject call makes a new presenter around a new
 * CompanyModel.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.presenter.PhysicalDetailPresenter;
import com.zennezo.plamexam.view.healthexam.ExamReserveInfoActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveInfoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhysicalDetailsComponent implements PhysicalDetailsComponent {
  /**
   * Its providesPhysicalView supplies the presenter's view; it is non-null once build has passed.
   */
  private PhysicalDetailsModule physicalDetailsModule;

  private AppComponent appComponent;

  private DaggerPhysicalDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.physicalDetailsModule = builder.physicalDetailsModule;
  }

  @Override
  public void inject(ExamReserveInfoActivity activity) {
    injectExamReserveInfoActivity(activity);
  }

  private ExamReserveInfoActivity injectExamReserveInfoActivity(ExamReserveInfoActivity instance) {
    // Model first, view second: the CompanyModel is created from getCompanyService before the view
    // is fetched, so a null service throws before the module is consulted. Either null throws
    // NullPointerException and leaves the activity's presenter unset.
    ExamReserveInfoActivity_MembersInjector.injectMPresenter(instance, new PhysicalDetailPresenter(new CompanyModel(Preconditions.checkNotNull(appComponent.getCompanyService(), "Cannot return null from a non-@Nullable component method")), Preconditions.checkNotNull(physicalDetailsModule.providesPhysicalView(), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private PhysicalDetailsModule physicalDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhysicalDetailsComponent build() {
      // The module check runs first, so if both are missing only PhysicalDetailsModule appears in
      // the message.
      if (physicalDetailsModule == null) {
        throw new IllegalStateException(PhysicalDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhysicalDetailsComponent(this);
    }

    public Builder physicalDetailsModule(PhysicalDetailsModule physicalDetailsModule) {
      // Null is rejected here with NullPointerException; repeated calls keep only the last module.
      this.physicalDetailsModule = Preconditions.checkNotNull(physicalDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
