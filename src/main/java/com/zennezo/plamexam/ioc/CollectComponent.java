/*
 * Activity-scoped component that depends on AppComponent and CollectModule; inJect populates a
 * CollectionActivity's injectable members.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.collection.CollectionActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = CollectModule.class)
public interface CollectComponent {
    void inJect(CollectionActivity activity);
}
