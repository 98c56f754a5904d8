/*
 * Binds MyAddressListFragment's RecyclerView field through ButterKnife and routes clicks on the
 * text_address view to its onViewClicked method. DebouncingOnClickListener drops clicks that
 * arrive in quick succession after the first. unbind clears only recycleView; the click listener
 * stays on the view.
 */
package com.zennezo.plamexam.view.mine.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class MyAddressListFragment$$ViewBinder<T extends MyAddressListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.text_address, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recycleView = null;
    }
}
