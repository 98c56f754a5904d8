/*
 * Dagger component under ActivityScope that uses AppComponent and InformationVideoDetailsModule to
 * fill the injected fields of InformationVideoDetailActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = InformationVideoDetailsModule.class)
public interface InformationVideoDetailsComponent {

    void inject(InformationVideoDetailActivity activity);
}
