/*
 * Fills the five view fields of OrderGoodsAdapter's row holder from a row view and nulls them on
 * unbind. findRequiredView fails with the quoted field name when an id is missing from the row
 * layout. castView converts each found view to the field's declared type, such as SimpleDraweeView
 * for the icon.
 */
package com.zennezo.plamexam.view.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class OrderGoodsAdapter$ViewHolder$$ViewBinder<T extends com.zennezo.plamexam.view.order.OrderGoodsAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'relative_layout'");
    target.relative_layout = finder.castView(view, R.id.relative_layout, "field 'relative_layout'");
  }

  /**
   * Drops only the holder's references; the row view itself is left as it is.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.relative_layout = null;
  }
}
