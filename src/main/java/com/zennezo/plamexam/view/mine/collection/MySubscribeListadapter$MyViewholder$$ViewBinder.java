/*
 * Fills a MySubscribeListadapter.MyViewholder with the five views of a subscription row, and
 * unbind clears all five fields again.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zennezo.plamexam.R;

public class MySubscribeListadapter$MyViewholder$$ViewBinder<T extends MySubscribeListadapter.MyViewholder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The field is typed as plain View, so no castView check is needed. findRequiredView still
    // throws if view_xian is missing from the row.
    target.viewXian = (View) finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.recommendSubsSimpleView = finder.castView((View) finder.findRequiredView(source, R.id.recommend_subs_simple_view, "field 'recommendSubsSimpleView'"), R.id.recommend_subs_simple_view, "field 'recommendSubsSimpleView'");
    target.textTag = finder.castView((View) finder.findRequiredView(source, R.id.text_tag, "field 'textTag'"), R.id.text_tag, "field 'textTag'");
    target.textDes = finder.castView((View) finder.findRequiredView(source, R.id.text_des, "field 'textDes'"), R.id.text_des, "field 'textDes'");
    target.linearClick = finder.castView((View) finder.findRequiredView(source, R.id.linear_click, "field 'linearClick'"), R.id.linear_click, "field 'linearClick'");
  }

  @Override
  public void unbind(T target) {
    target.viewXian = null;
    target.recommendSubsSimpleView = null;
    target.textTag = null;
    target.textDes = null;
    target.linearClick = null;
  }
}
