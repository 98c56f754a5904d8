/*
 * Dagger component under ActivityScope that injects PalmarVideoListActivity through inJect, using
 * AppComponent and PalmarVideoListModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.palmarheadline.PalmarVideoListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PalmarVideoListModule.class)
public interface PalmarVideoListComponent {
    void inJect(PalmarVideoListActivity activity);
}
