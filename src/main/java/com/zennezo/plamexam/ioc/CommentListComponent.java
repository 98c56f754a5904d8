/*
 * Activity-scoped component that depends on AppComponent and CommentListModule; inject fills a
 * CommentListActivity's injectable members.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.comment.CommentListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class , modules = CommentListModule.class )
public interface CommentListComponent {
    void inject(CommentListActivity activity);
}
