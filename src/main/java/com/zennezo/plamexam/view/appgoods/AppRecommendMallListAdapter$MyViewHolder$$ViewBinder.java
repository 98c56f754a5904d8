/*
 * Wires each view of a recommended goods card to the matching field of
 * AppRecommendMallListAdapter.MyViewHolder, and clears those fields again. ButterKnife.bind in the
 * holder's constructor calls bind, which finds each id under the item view and casts it to the
 * field's declared type. unbind sets all nine fields back to null.
 */
package com.zennezo.plamexam.view.appgoods;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class AppRecommendMallListAdapter$MyViewHolder$$ViewBinder<T extends com.zennezo.plamexam.view.appgoods.AppRecommendMallListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view handed to ButterKnife.bind; the quoted text in each call only names
   * the field in the exception raised when an id is missing or the found view has another class.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
    target.simpeView = finder.castView(view, R.id.simpe_view, "field 'simpeView'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_old_price, "field 'textOldPrice'");
    target.textOldPrice = finder.castView(view, R.id.text_old_price, "field 'textOldPrice'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
    target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
    view = finder.findRequiredView(source, R.id.text_price_status, "field 'textPriceStatus'");
    target.textPriceStatus = finder.castView(view, R.id.text_price_status, "field 'textPriceStatus'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    // gray_bg_app_mall_goods_item_layout must hold the same nine ids as the plain card layout; any
    // missing id fails while the holder is being created.
    view = finder.findRequiredView(source, R.id.inistitu_logo, "field 'inistituLogo'");
    target.inistituLogo = finder.castView(view, R.id.inistitu_logo, "field 'inistituLogo'");
    view = finder.findRequiredView(source, R.id.inistitu_name, "field 'inistituName'");
    target.inistituName = finder.castView(view, R.id.inistitu_name, "field 'inistituName'");
  }

  /**
   * After unbind the holder must not be bound to data again, since onBindViewHolder dereferences
   * these fields.
   */
  @Override
  public void unbind(T target) {
    target.simpeView = null;
    target.textName = null;
    target.textPrice = null;
    target.textOldPrice = null;
    target.textCount = null;
    target.textPriceStatus = null;
    target.cardView = null;
    target.inistituLogo = null;
    target.inistituName = null;
  }
}
