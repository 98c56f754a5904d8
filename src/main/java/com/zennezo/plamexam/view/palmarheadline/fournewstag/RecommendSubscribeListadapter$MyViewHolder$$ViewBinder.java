/*
 * Binds the four views of a subscription row holder to its fields by resource id, casting each one
 * to the field's type. A missing view is reported with the field name given in each message
 * string.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class RecommendSubscribeListadapter$MyViewHolder$$ViewBinder<T extends RecommendSubscribeListadapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommend_subs_simple_view, "field 'recommendSubsSimpleView'");
    target.recommendSubsSimpleView = finder.castView(view, R.id.recommend_subs_simple_view, "field 'recommendSubsSimpleView'");
    view = finder.findRequiredView(source, R.id.text_tag, "field 'textTag'");
    target.textTag = finder.castView(view, R.id.text_tag, "field 'textTag'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'textDes'");
    target.textDes = finder.castView(view, R.id.text_des, "field 'textDes'");
    view = finder.findRequiredView(source, R.id.linear_click, "field 'linearClick'");
    target.linearClick = finder.castView(view, R.id.linear_click, "field 'linearClick'");
  }

  /**
   * Nulls the same four fields that bind set, so the holder no longer refers to its views.
   */
  @Override public void unbind(T target) {
    target.recommendSubsSimpleView = null;
    target.textTag = null;
    target.textDes = null;
    target.linearClick = null;
  }
}
