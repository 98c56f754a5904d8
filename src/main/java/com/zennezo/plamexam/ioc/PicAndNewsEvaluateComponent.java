/*
 * Activity-scoped Dagger component that injects PicAndNewsEvaluateActivity with AppComponent's
 * bindings plus PicAndNewsEvaluateModule's view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PicAndNewsEvaluateModule.class)
public interface PicAndNewsEvaluateComponent {
    void inJect(PicAndNewsEvaluateActivity activity);
}
