/*
 * Activity-scoped Dagger component whose inJect method fills PushPicAndNewsActivity's dependencies
 * from PushPicAndNewsModule together with AppComponent's exposed bindings.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(
        modules = PushPicAndNewsModule.class,
        dependencies = {AppComponent.class}
)
public interface PushPicAndNewsComponent {
    void inJect(PushPicAndNewsActivity pushPicAndNewsActivity);
}
