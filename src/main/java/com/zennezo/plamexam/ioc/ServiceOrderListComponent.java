/*
 * Activity-scoped Dagger component depending on AppComponent; inJect supplies
 * ServiceOrderListActivity with the IServiceOrderListView bound in ServiceOrderListModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = {ServiceOrderListModule.class})
public interface ServiceOrderListComponent {
    void inJect(ServiceOrderListActivity activity);
}
