/*
 * Activity-scoped component that combines TopicDetailsModule with AppComponent's bindings; inJect
 * fills the members of a TopicDetailsActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(modules = TopicDetailsModule.class, dependencies = AppComponent.class)
public interface TopicDetailsComponent {
    void inJect(TopicDetailsActivity mActivity);
}
