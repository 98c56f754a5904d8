/*
 * Wires the title, inner grid, more link and divider of a recommendation group row into
 * ChangeAppMallListAdapter.MyViewHolder, and nulls them in unbind.
 */
package com.zennezo.plamexam.view.appgoods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ChangeAppMallListAdapter$MyViewHolder$$ViewBinder<T extends com.zennezo.plamexam.view.appgoods.ChangeAppMallListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = finder.castView(view, R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycle_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.linear_more, "field 'linearMore'");
    target.linearMore = finder.castView(view, R.id.linear_more, "field 'linearMore'");
    view = finder.findRequiredView(source, R.id.linear_title, "field 'linearTitle'");
    target.linearTitle = finder.castView(view, R.id.linear_title, "field 'linearTitle'");
    // viewXian is declared as a plain View, so the found view is assigned without a cast; only the
    // quoted message links the diver_cc id to this field.
    view = finder.findRequiredView(source, R.id.diver_cc, "field 'viewXian'");
    target.viewXian = view;
  }

  /**
   * Leaves the holder unusable for binding, as onBindViewHolder dereferences every field.
   */
  @Override
  public void unbind(T target) {
    target.textType = null;
    target.recyclerView = null;
    target.linearMore = null;
    target.linearTitle = null;
    target.viewXian = null;
  }
}
