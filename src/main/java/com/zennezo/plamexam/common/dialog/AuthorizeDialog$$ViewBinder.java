/*
 * ButterKnife binder for AuthorizeDialog. bind looks up the name field and the check box in the
 * inflated view and stores them in the dialog's fields. It also routes clicks on cancel and
 * confirm to onViewClicked through debouncing listeners. unbind clears only the two fields and
 * leaves the click listeners on their views.
 */
package com.zennezo.plamexam.common.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;

public class AuthorizeDialog$$ViewBinder<T extends com.zennezo.plamexam.common.dialog.AuthorizeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookups fail with the quoted description when the id is not in the layout.
    view = (View) finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = (EditTextWithDel) finder.castView(view, R.id.edit_name, "field 'editName'");
    view = (View) finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = (CheckBox) finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap leads to one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The dialog's views stay attached; only the references held by the dialog are dropped.
    target.editName = null;
    target.cbCheck = null;
  }
}
