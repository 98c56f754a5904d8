/*
 * Binds the label text and clickable container of one region row to
 * RecycleAddressAdapter.MyViewHolder through ButterKnife, failing at bind time if either id is
 * missing from the layout; unbind sets both fields back to null.
 */
package com.zennezo.plamexam.view.mine.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class RecycleAddressAdapter$MyViewHolder$$ViewBinder<T extends RecycleAddressAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
        target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
        view = finder.findRequiredView(source, R.id.linear_address, "field 'linearAddress'");
        target.linearAddress = finder.castView(view, R.id.linear_address, "field 'linearAddress'");
    }

    @Override
    public void unbind(T target) {
        target.textAddress = null;
        target.linearAddress = null;
    }
}
