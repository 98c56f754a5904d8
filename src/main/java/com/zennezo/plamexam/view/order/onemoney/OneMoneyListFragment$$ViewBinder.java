/*
 * Binds the fragment's RecyclerView from the recycle_view id, failing if the layout lacks it, and
 * clears the field on unbind.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class OneMoneyListFragment$$ViewBinder<T extends OneMoneyListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    }

    @Override
    public void unbind(T target) {
        // Drops the view reference once the fragment's view is unbound.
        target.recycleView = null;
    }
}
