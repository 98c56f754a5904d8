/*
 * Assigns the five view fields of a coupon row holder for the full coupon list and resets them
 * again. For each id, bind calls findRequiredView and then castView, and the quoted label
 * identifies the field if the view is absent or of another type. unbind nulls the same five
 * fields.
 */
package com.zennezo.plamexam.view.report;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class CoupListAllAdapter$MyViewHolder$$ViewBinder<T extends CoupListAllAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'textDes'");
    target.textDes = finder.castView(view, R.id.text_des, "field 'textDes'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.linear_coupon, "field 'linearCoupon'");
    target.linearCoupon = finder.castView(view, R.id.linear_coupon, "field 'linearCoupon'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field set in bind so the holder no longer points at the row's views.
    target.textPrice = null;
    target.textName = null;
    target.textDes = null;
    target.textTime = null;
    target.linearCoupon = null;
  }
}
