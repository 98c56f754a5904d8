/*
 * Binds each of the twelve views of a video list row to the matching field of
 * IndicatorVideoListAdapter.MyViewHolder, and clears them again. ButterKnife.bind in the holder's
 * constructor leads to bind here. bind looks up each id under the row's root through the Finder
 * and casts the view to the field's type. unbind sets the same twelve fields back to null. The ids
 * and field list must match the @Bind annotations on MyViewHolder and the views in the row layout.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class IndicatorVideoListAdapter$MyViewHolder$$ViewBinder<T extends IndicatorVideoListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails rather than returning null when an id is absent from the row, and the
   * string argument names the field in that failure message. castView then checks the view against
   * the field type, so a layout change that swaps a widget type breaks here at bind time and not
   * later during display.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; only the field assignments keep the views.
    View view;
    view = finder.findRequiredView(source, R.id.health_lesson_img, "field 'healthLessonImg'");
    target.healthLessonImg = (SimpleDraweeView) finder.castView(view, R.id.health_lesson_img, "field 'healthLessonImg'");
    view = finder.findRequiredView(source, R.id.img_pause, "field 'imgPause'");
    target.imgPause = (ImageView) finder.castView(view, R.id.img_pause, "field 'imgPause'");
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = (TextView) finder.castView(view, R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relative_layout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = (TextView) finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_free_price, "field 'textFreePrice'");
    target.textFreePrice = (TextView) finder.castView(view, R.id.text_free_price, "field 'textFreePrice'");
    view = finder.findRequiredView(source, R.id.text_old_price, "field 'textOldPrice'");
    target.textOldPrice = (TextView) finder.castView(view, R.id.text_old_price, "field 'textOldPrice'");
    view = finder.findRequiredView(source, R.id.linear_price, "field 'linearPrice'");
    target.linearPrice = (LinearLayout) finder.castView(view, R.id.linear_price, "field 'linearPrice'");
    view = finder.findRequiredView(source, R.id.topic_img, "field 'topicImg'");
    target.topicImg = (SimpleDraweeView) finder.castView(view, R.id.topic_img, "field 'topicImg'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = (TextView) finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_red_count, "field 'textRedCount'");
    target.textRedCount = (TextView) finder.castView(view, R.id.text_red_count, "field 'textRedCount'");
    view = finder.findRequiredView(source, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
    target.shouyeLinearClick = (LinearLayout) finder.castView(view, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
  }

  /**
   * Nulls every field set by bind so the holder stops referencing the row's views; this list must
   * mirror the bind list exactly, field for field.
   */
  @Override public void unbind(T target) {
    target.healthLessonImg = null;
    target.imgPause = null;
    target.textType = null;
    target.relativeLayout = null;
    target.textPrice = null;
    target.textFreePrice = null;
    target.textOldPrice = null;
    target.linearPrice = null;
    target.topicImg = null;
    target.textTitle = null;
    target.textRedCount = null;
    target.shouyeLinearClick = null;
  }
}
