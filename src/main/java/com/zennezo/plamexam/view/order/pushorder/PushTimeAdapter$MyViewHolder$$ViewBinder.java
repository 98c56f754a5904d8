/*
 * Binds the single time label of a PushTimeAdapter.MyViewHolder row to tvTime, failing with a
 * message naming the field if the id is missing, and nulls the field on unbind.
 */
package com.zennezo.plamexam.view.order.pushorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PushTimeAdapter$MyViewHolder$$ViewBinder<T extends PushTimeAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
  }
}
