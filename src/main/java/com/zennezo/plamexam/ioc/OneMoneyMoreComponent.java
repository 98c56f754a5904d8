/*
 * Dagger component under ActivityScope that injects OneMoneyMoreActivity through inJect, using
 * AppComponent and OneMoneyMoreModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.order.onemoney.OneMoneyMoreActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class ,modules =OneMoneyMoreModule.class )
public interface OneMoneyMoreComponent {

    void inJect(OneMoneyMoreActivity activity);
}
