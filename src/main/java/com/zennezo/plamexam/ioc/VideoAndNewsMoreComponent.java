/*
 * Activity-scoped component that joins VideoAndNewsMoreModule with AppComponent's bindings; inJect
 * supplies the dependencies of a VideoAndNewsMoreActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.VideoAndNewsMoreActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(modules = VideoAndNewsMoreModule.class, dependencies = AppComponent.class)
public interface VideoAndNewsMoreComponent {
    void inJect(VideoAndNewsMoreActivity mActivity);
}
