/*
 * Gives a TargetPhysicalGoodActivity a TargetPhysicalGoodsPresenter. The presenter wraps a
 * PhysicalGoodsModel built on the AppComponent's physical goods service, plus the view from a
 * TargetPhysicalGoodsModule. The Builder must receive both dependencies, and inject builds a new
 * presenter and model on each call. The result is set on the activity through its members
 * injector.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.presenter.TargetPhysicalGoodsPresenter;
import com.zennezo.plamexam.view.intentgoods.TargetPhysicalGoodActivity;
import com.zennezo.plamexam.view.intentgoods.TargetPhysicalGoodActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTargetPhysicalGoodsComponent implements TargetPhysicalGoodsComponent {
  private AppComponent appComponent;

  private TargetPhysicalGoodsModule targetPhysicalGoodsModule;

  private DaggerTargetPhysicalGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments has no effect; both fields are only read later, during
   * injection.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.targetPhysicalGoodsModule = builder.targetPhysicalGoodsModule;
  }

  @Override
  public void inject(TargetPhysicalGoodActivity activity) {
    injectTargetPhysicalGoodActivity(activity);
  }

  /**
   * In this presenter the model comes before the view, so the physical goods service is fetched
   * and null-checked before providesTargetgoodsView runs. If either is null, NullPointerException
   * is thrown before anything is injected.
   */
  private TargetPhysicalGoodActivity injectTargetPhysicalGoodActivity(TargetPhysicalGoodActivity instance) {
    TargetPhysicalGoodActivity_MembersInjector.injectMPresenter(
        instance,
        new TargetPhysicalGoodsPresenter(
            new PhysicalGoodsModel(
                Preconditions.checkNotNull(
                    appComponent.getPhysicalGoodsService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                targetPhysicalGoodsModule.providesTargetgoodsView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private TargetPhysicalGoodsModule targetPhysicalGoodsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and whichever is missing first is named in
     * the IllegalStateException.
     */
    public TargetPhysicalGoodsComponent build() {
      if (targetPhysicalGoodsModule == null) {
        throw new IllegalStateException(TargetPhysicalGoodsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTargetPhysicalGoodsComponent(this);
    }

    public Builder targetPhysicalGoodsModule(TargetPhysicalGoodsModule targetPhysicalGoodsModule) {
      // A null argument throws NullPointerException here instead of being stored.
      this.targetPhysicalGoodsModule = Preconditions.checkNotNull(targetPhysicalGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
