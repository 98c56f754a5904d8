/*
 * Supplies an ExamReserveListActivity with an ExamReserveListPresenter built from a PhysicalModule
 * view and AppComponent services. The Builder gathers both dependencies, build rejects a missing
 * one, and each inject call constructs a new presenter and a new PhysicalModel.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.presenter.ExamReserveListPresenter;
import com.zennezo.plamexam.view.healthexam.ExamReserveListActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhysicalComponent implements PhysicalComponent {
  /**
   * Provides the view through providesPhysicalView; it is guaranteed non-null after a successful
   * build.
   */
  private PhysicalModule physicalModule;

  private AppComponent appComponent;

  private DaggerPhysicalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both assignments are plain reference copies, so their order has no effect.
    this.appComponent = builder.appComponent;
    this.physicalModule = builder.physicalModule;
  }

  @Override
  public void inject(ExamReserveListActivity activity) {
    injectExamReserveListActivity(activity);
  }

  private ExamReserveListActivity injectExamReserveListActivity(ExamReserveListActivity instance) {
    // This presenter takes the model first and the view second. Java evaluates arguments left to
    // right, so both service lookups run before providesPhysicalView, and a null service is
    // reported before a null view.
    ExamReserveListActivity_MembersInjector.injectMPresenter(instance, new ExamReserveListPresenter(new PhysicalModel(Preconditions.checkNotNull(appComponent.getPhysicalService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAppHomeCommService(), "Cannot return null from a non-@Nullable component method")), Preconditions.checkNotNull(physicalModule.providesPhysicalView(), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private PhysicalModule physicalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhysicalComponent build() {
      // Only the first missing dependency is reported; with both unset the message names
      // PhysicalModule.
      if (physicalModule == null) {
        throw new IllegalStateException(PhysicalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhysicalComponent(this);
    }

    public Builder physicalModule(PhysicalModule physicalModule) {
      // Rejects null at once with NullPointerException; a second call replaces the earlier module.
      this.physicalModule = Preconditions.checkNotNull(physicalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
