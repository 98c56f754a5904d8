/*
 * Binds and releases the simpleView field of a HotPhysicalGoosAdapter.MyViewHolder. bind looks up
 * the required view by R.id.simpe_view and casts it to SimpleDraweeView, and unbind clears it
 * again.
 */
package com.zennezo.plamexam.view.apphome;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class HotPhysicalGoosAdapter$MyViewHolder$$ViewBinder<T extends HotPhysicalGoosAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.simpleView = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.simpe_view, "field 'simpleView'"), R.id.simpe_view, "field 'simpleView'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference stops the holder from keeping the view alive.
        target.simpleView = null;
    }
}
