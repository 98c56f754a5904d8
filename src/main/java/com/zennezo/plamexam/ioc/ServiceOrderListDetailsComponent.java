/*
 * Activity-scoped Dagger component on top of AppComponent whose inJect fills
 * ServiceOrderStateActivity from ServiceOrderListDetailsModule's IPayOrderView binding.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderStateActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = {ServiceOrderListDetailsModule.class})
public interface ServiceOrderListDetailsComponent {
    void inJect(ServiceOrderStateActivity activity);
}
