/*
 * Binds six views of the fragment's layout into its fields by ID and wires the region and save
 * views to its onViewClicked handler. Every lookup goes through findRequiredView, so each ID must
 * exist in the bound layout, and the description string names the field in the failure message.
 * Clicks go through DebouncingOnClickListener, which ignores further clicks until the current one
 * has been dispatched. unbind nulls the same six fields, so the fragment holds no view references
 * once ButterKnife.unbind runs in onDestroyView.
 */
package com.zennezo.plamexam.view.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;

public class EditAddressFragment$$ViewBinder<T extends com.zennezo.plamexam.view.mine.address.EditAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the first two views also get a click listener.
    View view;
    view = finder.findRequiredView(source, R.id.edit_adress, "field 'editAdress' and method 'onViewClicked'");
    target.editAdress = finder.castView(view, R.id.edit_adress, "field 'editAdress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_address, "field 'saveAddress' and method 'onViewClicked'");
    target.saveAddress = finder.castView(view, R.id.save_address, "field 'saveAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    view = finder.findRequiredView(source, R.id.edit_person, "field 'editPerson'");
    target.editPerson = finder.castView(view, R.id.edit_person, "field 'editPerson'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
  }

  @Override
  public void unbind(T target) {
    target.editAdress = null;
    target.saveAddress = null;
    target.editContent = null;
    target.editPerson = null;
    target.editPhone = null;
    target.imgActionbarLeft = null;
  }
}
