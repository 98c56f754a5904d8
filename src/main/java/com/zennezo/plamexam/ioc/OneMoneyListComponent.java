/*
 * Dagger component under ActivityScope that injects OneMoneyListActivity from AppComponent and
 * OneMoneyListModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.order.onemoney.OneMoneyListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = OneMoneyListModule.class)
public interface OneMoneyListComponent {

    void inject(OneMoneyListActivity activity);
}
