/*
 * Binds the RecyclerView with id list to HealthPackListFragment.mList and clears it on unbind;
 * binding fails with a message naming the field if that view is missing or is not a RecyclerView.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class HealthPackListFragment$$ViewBinder<T extends HealthPackListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mList'"), R.id.list, "field 'mList'");
    }

    @Override
    public void unbind(T target) {
        target.mList = null;
    }
}
