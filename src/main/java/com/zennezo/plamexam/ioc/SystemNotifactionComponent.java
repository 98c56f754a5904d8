/*
 * Activity-scoped component built from SystemNotifactionModule and AppComponent; inJect fills in
 * the dependencies of a SystemNotifactionActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.message.SystemNotifactionActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(modules = SystemNotifactionModule.class, dependencies = AppComponent.class)
public interface SystemNotifactionComponent {
    void inJect(SystemNotifactionActivity mActivity);

}
