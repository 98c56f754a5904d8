/*
 * Dagger component under ActivityScope that injects PalmarHeadlineFragment through inJect, using
 * AppComponent and PalmarHeadlineModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PalmarHeadlineModule.class)
public interface PalmarHeadlineComponent {
    void inJect(PalmarHeadlineFragment fragment);
}
