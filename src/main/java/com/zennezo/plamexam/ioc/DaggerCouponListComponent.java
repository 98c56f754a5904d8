/*
 * Gives a CouponListActivity a freshly built CouponListPresenter. A Builder must receive a
 * CouponListModule and an AppComponent before build() returns a component. Each inject call asks
 * the module for the list view and wraps the AppComponent's coupon service in a new CouponModel.
 * It then hands the resulting presenter to the activity's members injector. Presenter and model
 * are recreated on every call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.presenter.CouponListPresenter;
import com.zennezo.plamexam.view.mine.coupon.CouponListActivity;
import com.zennezo.plamexam.view.mine.coupon.CouponListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCouponListComponent implements CouponListComponent {
  /**
   * Supplies the view through ProvidesCouponListView(), called once per injection.
   */
  private CouponListModule couponListModule;

  private AppComponent appComponent;

  private DaggerCouponListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.couponListModule = builder.couponListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CouponListActivity couponListActivity) {
    injectCouponListActivity(couponListActivity);
  }

  /**
   * The view is fetched before the coupon service. A null from either throws NullPointerException,
   * and the activity is left without a new presenter.
   */
  private CouponListActivity injectCouponListActivity(CouponListActivity instance) {
    CouponListActivity_MembersInjector.injectMPresenter(
        instance,
        new CouponListPresenter(
            Preconditions.checkNotNull(
                couponListModule.ProvidesCouponListView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new CouponModel(
                Preconditions.checkNotNull(
                    appComponent.getCouponService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  /**
   * A setter given null throws immediately; an unset field is only reported when build() runs.
   */
  public static final class Builder {
    private CouponListModule couponListModule;

    private AppComponent appComponent;

    private Builder() {}

    public CouponListComponent build() {
      // Ordered before the AppComponent check, so if both are absent the module is named in the
      // exception.
      if (couponListModule == null) {
        throw new IllegalStateException(
            CouponListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponListComponent(this);
    }

    public Builder couponListModule(CouponListModule couponListModule) {
      this.couponListModule = Preconditions.checkNotNull(couponListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
