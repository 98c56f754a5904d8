/*
 * Binds and releases the fragment's two views. bind finds recycle_view and material_refresh_layout
 * in the source and casts each to its field type, failing if either id is missing. unbind nulls
 * both fields.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ServiceOrderListFragment$$ViewBinder<T extends ServiceOrderListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
        target.materialRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'"), R.id.material_refresh_layout, "field 'materialRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.recycleView = null;
        target.materialRefreshLayout = null;
    }
}
