/*
 * Activity-scoped Dagger component on AppComponent that injects SearchOneMoneyActivity through
 * inJect using SearchOneMoneyModule's view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.order.onemoney.SearchOneMoneyActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = {SearchOneMoneyModule.class})
public interface SearchOneMoneyComponent {
    void inJect(SearchOneMoneyActivity activity);
}
