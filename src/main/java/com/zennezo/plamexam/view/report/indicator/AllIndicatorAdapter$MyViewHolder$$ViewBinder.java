/*
 * Fills the three view fields of AllIndicatorAdapter.MyViewHolder from a row view by id and clears
 * them on unbind; ButterKnife.bind in the holder's constructor is what runs bind.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class AllIndicatorAdapter$MyViewHolder$$ViewBinder<T extends AllIndicatorAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so each id
    // must exist in all_indicator_item_layout; castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.text_item_name, "field 'textItemName'");
    target.textItemName = finder.castView(view, R.id.text_item_name, "field 'textItemName'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
    target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
    view = finder.findRequiredView(source, R.id.linear_click_more, "field 'linearClickMore'");
    target.linearClickMore = finder.castView(view, R.id.linear_click_more, "field 'linearClickMore'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the row's views be released; the fields stay null until bind
    // runs again.
    target.textItemName = null;
    target.textCount = null;
    target.linearClickMore = null;
  }
}
