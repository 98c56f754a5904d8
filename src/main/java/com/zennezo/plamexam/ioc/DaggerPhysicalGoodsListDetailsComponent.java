/*
 * Gives a PhysicalGoodsListDetailsActivity a PhysicalGoodsListDetailsPresenter. The Builder
 * collects a PhysicalGoodsListDetailsModule and an AppComponent, and build rejects the first one
 * missing. inJect then assembles the presenter from the module's view, a PhysicalGoodsModel and a
 * CouponModel, and makes new objects on every call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.presenter.PhysicalGoodsListDetailsPresenter;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhysicalGoodsListDetailsComponent implements PhysicalGoodsListDetailsComponent {
  /**
   * Its ProvidesView method, spelled with a capital P, supplies the view; non-null after build.
   */
  private PhysicalGoodsListDetailsModule physicalGoodsListDetailsModule;

  private AppComponent appComponent;

  private DaggerPhysicalGoodsListDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Plain reference copies; nothing is requested from the module or AppComponent until inJect.
    this.physicalGoodsListDetailsModule = builder.physicalGoodsListDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PhysicalGoodsListDetailsActivity activity) {
    injectPhysicalGoodsListDetailsActivity(activity);
  }

  private PhysicalGoodsListDetailsActivity injectPhysicalGoodsListDetailsActivity(PhysicalGoodsListDetailsActivity instance) {
    // Order is view, PhysicalGoodsModel, CouponModel. The view is fetched first, then the physical
    // goods service, then the coupon service; the first null throws NullPointerException and stops
    // the rest, so the presenter is never set.
    PhysicalGoodsListDetailsActivity_MembersInjector.injectMPresenter(instance, new PhysicalGoodsListDetailsPresenter(Preconditions.checkNotNull(physicalGoodsListDetailsModule.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method"), new PhysicalGoodsModel(Preconditions.checkNotNull(appComponent.getPhysicalGoodsService(), "Cannot return null from a non-@Nullable component method")), new CouponModel(Preconditions.checkNotNull(appComponent.getCouponService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private PhysicalGoodsListDetailsModule physicalGoodsListDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhysicalGoodsListDetailsComponent build() {
      // Only the first missing dependency is named; with neither set it is
      // PhysicalGoodsListDetailsModule.
      if (physicalGoodsListDetailsModule == null) {
        throw new IllegalStateException(PhysicalGoodsListDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhysicalGoodsListDetailsComponent(this);
    }

    public Builder physicalGoodsListDetailsModule(PhysicalGoodsListDetailsModule physicalGoodsListDetailsModule) {
      // A null module fails at once with NullPointerException, not at build.
      this.physicalGoodsListDetailsModule = Preconditions.checkNotNull(physicalGoodsListDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
