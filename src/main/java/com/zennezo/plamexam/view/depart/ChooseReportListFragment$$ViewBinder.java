/*
 * Binds the fragment's recycleView field to the required recycle_view view in the given source,
 * failing with the field name if the view is absent or of another type, and nulls the field on
 * unbind so the fragment drops the view.
 */
package com.zennezo.plamexam.view.depart;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ChooseReportListFragment$$ViewBinder<T extends ChooseReportListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    }

    @Override
    public void unbind(T target) {

        target.recycleView = null;
    }
}
