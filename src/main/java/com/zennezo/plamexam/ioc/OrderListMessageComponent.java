/*
 * Dagger component under ActivityScope that injects OrderListMessageActivity through inJect, using
 * AppComponent and OrderListMessageModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.message.OrderListMessageActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderListMessageModule.class)
public interface OrderListMessageComponent {
    void inJect(OrderListMessageActivity activity);
}
