/*
 * Binds CommentListFragment's two view fields to the views of its inflated layout, and clears them
 * again: bind looks up each id, casts the view into its field, and unbind sets both fields to
 * null.
 */
package com.zennezo.plamexam.view.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;

public class CommentListFragment$$ViewBinder<T extends CommentListFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout without either id throws with the quoted field name in
     * the message instead of leaving a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.commentList, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.commentList, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.mRefreshLayout = null;
    }
}
