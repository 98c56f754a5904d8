/*
 * Activity-scoped component that injects CouponListActivity from AppComponent dependencies and
 * from CouponListModule's view binding.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.coupon.CouponListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponListModule.class)
public interface CouponListComponent {
    void inject(CouponListActivity couponListActivity);
}
