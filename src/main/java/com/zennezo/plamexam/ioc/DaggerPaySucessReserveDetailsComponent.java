/*
 * Wires a PaySucessReserveDetailsActivity to its presenter. The Builder collects a
 * PaySucessReserveDetailsModule and an AppComponent, build insists both are present, and inJect
 * gives the activity a new PaySucessReserveDetailsPresenter. That presenter receives the module's
 * view and a PhysicalModel made from two AppComponent services. Nothing is cached, so each inJect
 * call creates a fresh presenter and model.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.presenter.PaySucessReserveDetailsPresenter;
import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPaySucessReserveDetailsComponent implements PaySucessReserveDetailsComponent {
  /**
   * Source of the view handed to the presenter; it is non-null whenever the component exists,
   * because build rejects a missing module.
   */
  private PaySucessReserveDetailsModule paySucessReserveDetailsModule;

  private AppComponent appComponent;

  private DaggerPaySucessReserveDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The references are copied once here, so setters called on the Builder after build do not
    // reach this component.
    this.paySucessReserveDetailsModule = builder.paySucessReserveDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PaySucessReserveDetailsActivity activity) {
    injectPaySucessReserveDetailsActivity(activity);
  }

  private PaySucessReserveDetailsActivity injectPaySucessReserveDetailsActivity(PaySucessReserveDetailsActivity instance) {
    // Argument order is view first, then model, and PhysicalModel takes the physical service
    // before the home comm service. A null from any of the three lookups throws
    // NullPointerException with the quoted message, and the activity field is then never set.
    PaySucessReserveDetailsActivity_MembersInjector.injectMPresenter(instance, new PaySucessReserveDetailsPresenter(Preconditions.checkNotNull(paySucessReserveDetailsModule.providesView(), "Cannot return null from a non-@Nullable @Provides method"), new PhysicalModel(Preconditions.checkNotNull(appComponent.getPhysicalService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAppHomeCommService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private PaySucessReserveDetailsModule paySucessReserveDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PaySucessReserveDetailsComponent build() {
      // The module is checked first, so with nothing set the error names only the module, for
      // example "...PaySucessReserveDetailsModule must be set".
      if (paySucessReserveDetailsModule == null) {
        throw new IllegalStateException(PaySucessReserveDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaySucessReserveDetailsComponent(this);
    }

    public Builder paySucessReserveDetailsModule(PaySucessReserveDetailsModule paySucessReserveDetailsModule) {
      // A null argument fails here with NullPointerException rather than later in build.
      this.paySucessReserveDetailsModule = Preconditions.checkNotNull(paySucessReserveDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
