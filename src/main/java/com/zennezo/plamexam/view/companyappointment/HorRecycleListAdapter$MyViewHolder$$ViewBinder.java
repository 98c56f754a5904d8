/*
 * Binds the single tab_item_textview of a row to
 * HorRecycleListAdapter.MyViewHolder.tabItemTextview, failing with the quoted description if the
 * id is missing or is not a TextView, and clears the field again on unbind.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class HorRecycleListAdapter$MyViewHolder$$ViewBinder<T extends HorRecycleListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_item_textview, "field 'tabItemTextview'");
    target.tabItemTextview = finder.castView(view, R.id.tab_item_textview, "field 'tabItemTextview'");
  }

  @Override
  public void unbind(T target) {
    target.tabItemTextview = null;
  }
}
