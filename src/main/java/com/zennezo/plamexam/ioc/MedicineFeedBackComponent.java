/*
 * Dagger component under ActivityScope that injects MedicineFeedBackActivity through inJect, using
 * AppComponent and MedicineFeedBackModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = MedicineFeedBackModule.class)
public interface MedicineFeedBackComponent {
    void inJect(MedicineFeedBackActivity activity);
}
