/*
 * Binds the date text, the weekday text and the clickable container of a
 * PushDataAdapter.MyViewHolder row to their fields, and clears them on unbind.
 */
package com.zennezo.plamexam.view.order.pushorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PushDataAdapter$MyViewHolder$$ViewBinder<T extends PushDataAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id fails with a message naming the field; each view that is found is cast to its
   * field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvData = finder.castView(finder.findRequiredView(source, R.id.tv_data, "field 'tvData'"), R.id.tv_data, "field 'tvData'");
    target.tvDataWeek = finder.castView(finder.findRequiredView(source, R.id.tv_data_week, "field 'tvDataWeek'"), R.id.tv_data_week, "field 'tvDataWeek'");
    target.linearData = finder.castView(finder.findRequiredView(source, R.id.linear_data, "field 'linearData'"), R.id.linear_data, "field 'linearData'");
  }

  /**
   * Clearing the three fields releases the row's views from the holder.
   */
  @Override public void unbind(T target) {
    target.tvData = null;
    target.tvDataWeek = null;
    target.linearData = null;
  }
}
