/*
 * Activity-scoped Dagger component that fills PicAndNewsChatActivity's injected fields from
 * AppComponent and PicAndNewsConsuleModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PicAndNewsConsuleModule.class)
public interface PicAndNewsConsuleComponent {
    void inJect(PicAndNewsChatActivity activity);
}
