/*
 * Butter Knife binder for DoctorMoreCommentFragment: bind finds the required view with id
 * recycle_view in the source and stores it in recycleView, and unbind sets that field back to
 * null.
 */
package com.zennezo.plamexam.view.depart;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class DoctorMoreCommentFragment$$ViewBinder<T extends DoctorMoreCommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recycleView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    }

    @Override
    public void unbind(T target) {
        target.recycleView = null;
    }
}
