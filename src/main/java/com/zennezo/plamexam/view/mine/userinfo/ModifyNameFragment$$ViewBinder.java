/*
 * Wires ModifyNameFragment's views: bind looks up the confirm text view and the name field in the
 * inflated layout, stores them in the fragment's fields and routes debounced clicks on the confirm
 * view to onViewClicked; unbind clears both fields.
 */
package com.zennezo.plamexam.view.mine.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;

public class ModifyNameFragment$$ViewBinder<T extends ModifyNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the view is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onViewClicked'");
    target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.editName = finder.castView((View) finder.findRequiredView(source, R.id.edit_name, "field 'editName'"), R.id.edit_name, "field 'editName'");
  }

  @Override
  public void unbind(T target) {
    target.tvAddReport = null;
    target.editName = null;
  }
}
