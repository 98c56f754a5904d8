/*
 * Activity-scoped component that builds its graph from SortVideoListModule plus the bindings
 * AppComponent exports.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.palmarheadline.SortVideoListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(modules = SortVideoListModule.class, dependencies = AppComponent.class)
public interface SortVideoListComponent {
    /**
     * Fills the dependencies of the given SortVideoListActivity.
     */
    void inJect(SortVideoListActivity mActivity);

}
