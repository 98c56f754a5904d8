/*
 * Supplies a PhysicalGoodsConsuleActivity with a PhysicalGoodsConsulePresenter that needs one view
 * and three models. The Builder holds a PhysicalGoodsConsuleModule and an AppComponent, build
 * checks both, and inJect draws four services from the AppComponent to make the models. New
 * presenter and model instances are created on every inJect call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PhysicalGoodsConsuleModel;
import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.PhysicalGoodsConsulePresenter;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsConsuleActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsConsuleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhysicalGoodsConsuleComponent implements PhysicalGoodsConsuleComponent {
  /**
   * The view comes from providesView; build guarantees this field is non-null.
   */
  private PhysicalGoodsConsuleModule physicalGoodsConsuleModule;

  private AppComponent appComponent;

  private DaggerPhysicalGoodsConsuleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Only references are copied; neither the module nor the AppComponent is called until inJect.
    this.physicalGoodsConsuleModule = builder.physicalGoodsConsuleModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PhysicalGoodsConsuleActivity activity) {
    injectPhysicalGoodsConsuleActivity(activity);
  }

  private PhysicalGoodsConsuleActivity injectPhysicalGoodsConsuleActivity(PhysicalGoodsConsuleActivity instance) {
    // Arguments are the view, then PhysicalGoodsConsuleModel, ReViewAdviceModel and ReportModel,
    // with ReportModel taking the yun report service before the one yuan service. Lookups run in
    // exactly that order of five, so the first that returns null throws NullPointerException and
    // none of the later ones run.
    PhysicalGoodsConsuleActivity_MembersInjector.injectMPresenter(instance, new PhysicalGoodsConsulePresenter(Preconditions.checkNotNull(physicalGoodsConsuleModule.providesView(), "Cannot return null from a non-@Nullable @Provides method"), new PhysicalGoodsConsuleModel(Preconditions.checkNotNull(appComponent.getPhysicalGoodsConsuleService(), "Cannot return null from a non-@Nullable component method")), new ReViewAdviceModel(Preconditions.checkNotNull(appComponent.getReviewAdviceService(), "Cannot return null from a non-@Nullable component method")), new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOneYuanService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private PhysicalGoodsConsuleModule physicalGoodsConsuleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhysicalGoodsConsuleComponent build() {
      // The module is checked first; with both unset the message names PhysicalGoodsConsuleModule.
      if (physicalGoodsConsuleModule == null) {
        throw new IllegalStateException(PhysicalGoodsConsuleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhysicalGoodsConsuleComponent(this);
    }

    public Builder physicalGoodsConsuleModule(PhysicalGoodsConsuleModule physicalGoodsConsuleModule) {
      // Null is rejected right away with NullPointerException; a later call overwrites the earlier
      // module.
      this.physicalGoodsConsuleModule = Preconditions.checkNotNull(physicalGoodsConsuleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required: every model this component builds takes its service from this AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
