/*
 * Dagger component under ActivityScope that injects PaySucessReserveDetailsActivity through
 * inJect, combining AppComponent with PaySucessReserveDetailsModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PaySucessReserveDetailsModule.class)
public interface PaySucessReserveDetailsComponent {
    void inJect(PaySucessReserveDetailsActivity activity);
}
