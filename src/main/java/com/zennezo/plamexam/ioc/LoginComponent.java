/*
 * Dagger component under LoginScope that injects LoginActivity from AppComponent and LoginModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.login.LoginActivity;

import dagger.Component;

@ScopeType.LoginScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

}
