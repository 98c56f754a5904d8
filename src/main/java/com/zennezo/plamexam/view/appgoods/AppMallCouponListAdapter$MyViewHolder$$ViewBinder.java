/*
 * Connects a coupon row's price, description and claim label text views, and its claim area
 * layout, to the holder's fields, and clears them in unbind. For each id, bind finds the view
 * inside the row's item view and casts it to the field type. ButterKnife's findRequiredView fails
 * with the quoted field name when an id is absent.
 */
package com.zennezo.plamexam.view.appgoods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class AppMallCouponListAdapter$MyViewHolder$$ViewBinder<T extends AppMallCouponListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'textDes'");
    target.textDes = finder.castView(view, R.id.text_des, "field 'textDes'");
    view = finder.findRequiredView(source, R.id.text_get, "field 'textGet'");
    target.textGet = finder.castView(view, R.id.text_get, "field 'textGet'");
    view = finder.findRequiredView(source, R.id.linear_get, "field 'linearGet'");
    target.linearGet = finder.castView(view, R.id.linear_get, "field 'linearGet'");
  }

  /**
   * Sets the four fields back to null; the adapter in the shown code never calls this.
   */
  @Override
  public void unbind(T target) {
    target.textPrice = null;
    target.textDes = null;
    target.textGet = null;
    target.linearGet = null;
  }
}
