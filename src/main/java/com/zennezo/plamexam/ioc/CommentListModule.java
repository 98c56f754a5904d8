/*
 * Binds a CommentListFragment as the ICommentListView, so objects injected through this module
 * talk to that fragment as the view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CommentListContract;
import com.zennezo.plamexam.view.comment.CommentListFragment;

import dagger.Provides;

@dagger.Module
public class CommentListModule {

    private CommentListContract.ICommentListView mView;

    /**
     * Accepts the concrete fragment and stores it under the interface type, which only compiles
     * because CommentListFragment implements ICommentListView.
     */
    public CommentListModule(CommentListFragment mView) {
        this.mView = mView;
    }

    /**
     * Package-private, so it can only be called from classes in this package.
     */
    @Provides
    CommentListContract.ICommentListView provideCommentView(){
        return mView;
    }
}
