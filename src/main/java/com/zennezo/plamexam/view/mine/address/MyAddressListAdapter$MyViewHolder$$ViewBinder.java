/*
 * Binds the six views of one address row to the fields of MyAddressListAdapter.MyViewHolder
 * through ButterKnife, and clears them again. ButterKnife.bind in the holder's constructor calls
 * bind, which looks up each id under source and casts it to the field's declared type; unbind sets
 * the same fields back to null.
 */
package com.zennezo.plamexam.view.mine.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class MyAddressListAdapter$MyViewHolder$$ViewBinder<T extends MyAddressListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when an id is absent from the row
        // layout, so each id used here must exist in address_item_layout; the string names the
        // field in that failure message.
        view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
        target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
        view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
        target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
        view = finder.findRequiredView(source, R.id.text_edit_address, "field 'textEditAddress'");
        target.textEditAddress = finder.castView(view, R.id.text_edit_address, "field 'textEditAddress'");
        view = finder.findRequiredView(source, R.id.text_delte_address, "field 'textDelteAddress'");
        target.textDelteAddress = finder.castView(view, R.id.text_delte_address, "field 'textDelteAddress'");
        view = finder.findRequiredView(source, R.id.text_content_address, "field 'textContentAddress'");
        target.textContentAddress = finder.castView(view, R.id.text_content_address, "field 'textContentAddress'");
        view = finder.findRequiredView(source, R.id.linear_area, "field 'linearArea'");
        target.linearArea = finder.castView(view, R.id.linear_area, "field 'linearArea'");
    }

    @Override
    public void unbind(T target) {
        // After this, the holder no longer refers to its views, and any later use of these fields
        // throws NullPointerException.
        target.textAddress = null;
        target.cbCheck = null;
        target.textEditAddress = null;
        target.textDelteAddress = null;
        target.textContentAddress = null;
        target.linearArea = null;
    }
}
