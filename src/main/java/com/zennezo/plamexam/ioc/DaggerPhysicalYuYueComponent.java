/*
 * Supplies an ExamReserveActivity with a PhysicalYuYuePresenter. The Builder needs a
 * PhysicalYuYueModule for the view and an AppComponent for the exam single service, and build
 * refuses to create the component without both. Each inject call builds a new presenter and
 * ExamSingleModel.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ExamSingleModel;
import com.zennezo.plamexam.presenter.PhysicalYuYuePresenter;
import com.zennezo.plamexam.view.healthexam.reserve.ExamReserveActivity;
import com.zennezo.plamexam.view.healthexam.reserve.ExamReserveActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhysicalYuYueComponent implements PhysicalYuYueComponent {
  /**
   * Its providesPhysicalYuYueView method supplies the view; build guarantees the field is
   * non-null.
   */
  private PhysicalYuYueModule physicalYuYueModule;

  /**
   * Used only for getExamSingleService when inject runs.
   */
  private AppComponent appComponent;

  private DaggerPhysicalYuYueComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The references are copied once, so Builder changes made after build do not reach this
    // component.
    this.physicalYuYueModule = builder.physicalYuYueModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ExamReserveActivity activity) {
    injectExamReserveActivity(activity);
  }

  /**
   * This activity's field injector is injectPresenter, not injectMPresenter as in the other
   * components. The view comes first, then a new ExamSingleModel built from getExamSingleService.
   * A null from either throws NullPointerException.
   */
  private ExamReserveActivity injectExamReserveActivity(ExamReserveActivity instance) {
    ExamReserveActivity_MembersInjector.injectPresenter(instance, new PhysicalYuYuePresenter(Preconditions.checkNotNull(physicalYuYueModule.providesPhysicalYuYueView(), "Cannot return null from a non-@Nullable @Provides method"), new ExamSingleModel(Preconditions.checkNotNull(appComponent.getExamSingleService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private PhysicalYuYueModule physicalYuYueModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhysicalYuYueComponent build() {
      // The module check runs first, so with neither set the message names PhysicalYuYueModule,
      // for example "...PhysicalYuYueModule must be set".
      if (physicalYuYueModule == null) {
        throw new IllegalStateException(PhysicalYuYueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhysicalYuYueComponent(this);
    }

    public Builder physicalYuYueModule(PhysicalYuYueModule physicalYuYueModule) {
      // Null is rejected at once with NullPointerException; a later call overwrites the earlier
      // module.
      this.physicalYuYueModule = Preconditions.checkNotNull(physicalYuYueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null rule applies, so build can fail only when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
