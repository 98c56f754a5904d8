/*
 * Hands a ReserveConfirmActivity a PhysicalSurePresenter built from the view supplied by a
 * ReserveConfirmMoudle and an ExamSingleModel backed by the AppComponent's exam single service.
 * The Builder collects the dependencies and build() checks them before they are copied into the
 * component. The component reads them again on every inject call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ExamSingleModel;
import com.zennezo.plamexam.presenter.PhysicalSurePresenter;
import com.zennezo.plamexam.view.healthexam.reserve.ReserveConfirmActivity;
import com.zennezo.plamexam.view.healthexam.reserve.ReserveConfirmActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The module type and field keep the spelling ReserveConfirmMoudle. Each inject builds a new
 * PhysicalSurePresenter and ExamSingleModel.
 */
public final class DaggerReserveConfirmComponent implements ReserveConfirmComponent {
  /**
   * Fixed at construction; ProvidesPhysicalSureView is called on it at each inject, so the module
   * determines whether repeated injections receive the same view object.
   */
  private ReserveConfirmMoudle reserveConfirmMoudle;

  private AppComponent appComponent;

  private DaggerReserveConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Plain copy of the builder's fields; no provider is invoked yet.
   */
  private void initialize(final Builder builder) {

    this.reserveConfirmMoudle = builder.reserveConfirmMoudle;
    this.appComponent = builder.appComponent;

  }

  @Override
  public void inject(ReserveConfirmActivity confirmActivity) {
    injectReserveConfirmActivity(confirmActivity);
  }

  /**
   * Returns the given instance; inject drops the return value.
   */
  private ReserveConfirmActivity injectReserveConfirmActivity(ReserveConfirmActivity instance) {
    // The presenter goes into the activity through injectPresenter rather than injectMPresenter.
    // ExamSingleModel takes getExamSingleService, and a null from any source throws
    // NullPointerException.
    ReserveConfirmActivity_MembersInjector.injectPresenter(instance, new PhysicalSurePresenter(Preconditions.checkNotNull(reserveConfirmMoudle.ProvidesPhysicalSureView(), "Cannot return null from a non-@Nullable @Provides method"),
        new ExamSingleModel(Preconditions.checkNotNull(appComponent.getExamSingleService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReserveConfirmMoudle reserveConfirmMoudle;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Requires both setters to have run. The module is checked first, so a Builder with nothing
     * set fails with "com.zennezo.plamexam.ioc.ReserveConfirmMoudle must be set".
     */
    public ReserveConfirmComponent build() {
      if (reserveConfirmMoudle == null) {
        throw new IllegalStateException(ReserveConfirmMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReserveConfirmComponent(this);
    }

    /**
     * Guarding null here means build() only has to detect setters that were never called.
     */
    public Builder reserveConfirmMoudle(ReserveConfirmMoudle reserveConfirmMoudle) {
      this.reserveConfirmMoudle = Preconditions.checkNotNull(reserveConfirmMoudle);
      return this;
    }

    /**
     * Same null guard for the AppComponent; the last value set wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
