/*
 * Activity-scoped component built from TelphoneOrderDetailsModule and AppComponent; inJect fills
 * in the dependencies of a TelphoneOrderDetailsActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(modules = TelphoneOrderDetailsModule.class, dependencies = AppComponent.class)
public interface TelphoneOrderDetailsComponent {
    void inJect(TelphoneOrderDetailsActivity mActivity);
}
