/*
 * Binds the two views of a PopTitleListAdapter row to its holder. bind finds each id in the source
 * and casts it to the field's type, and unbind clears both fields so the holder keeps no view
 * references.
 */
package com.zennezo.plamexam.view.appgoods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PopTitleListAdapter$MyViewHolder$$ViewBinder<T extends PopTitleListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.<TextView>castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.linear_grid, "field 'linearGrid'");
    target.linearGrid = finder.<LinearLayout>castView(view, R.id.linear_grid, "field 'linearGrid'");
  }

  @Override
  public void unbind(T target) {
    target.textTitle = null;
    target.linearGrid = null;
  }
}
