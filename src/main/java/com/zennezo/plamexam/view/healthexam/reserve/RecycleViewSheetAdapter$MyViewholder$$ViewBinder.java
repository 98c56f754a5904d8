/*
 * Assigns each row holder's bottomSheetText from the bottom_sheet_text view in the item layout
 * when MyViewholder's constructor binds, and clears it on unbind. An item layout lacking that id
 * fails binding.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class RecycleViewSheetAdapter$MyViewholder$$ViewBinder<T extends com.zennezo.plamexam.view.healthexam.reserve.RecycleViewSheetAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_sheet_text, "field 'bottomSheetText'");
    target.bottomSheetText = finder.castView(view, R.id.bottom_sheet_text, "field 'bottomSheetText'");
  }

  @Override public void unbind(T target) {
    target.bottomSheetText = null;
  }
}
