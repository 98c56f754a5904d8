/*
 * Connects each view field of a FastVideoListAdapter.MyViewHolder1 to the view with the matching
 * id in its item layout, and clears those fields again. bind looks up every id in source through
 * the finder and casts the result to the field's declared type. unbind sets the same fourteen
 * fields to null. The holder's constructor calls ButterKnife.bind, which reaches this class, so
 * the fields are filled once construction finishes.
 */
package com.zennezo.plamexam.view.depart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class FastVideoListAdapter$MyViewHolder1$$ViewBinder<T extends FastVideoListAdapter.MyViewHolder1> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If source lacks one of these ids, findRequiredView fails with the
   * quoted description naming the field, so a layout that drops an id breaks holder creation
   * instead of leaving a null field. castView then checks the view against the field type; for
   * example, health_lesson_img must be a SimpleDraweeView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.health_lesson_img, "field 'healthLessonImg'");
    target.healthLessonImg = finder.castView(view, R.id.health_lesson_img, "field 'healthLessonImg'");
    view = finder.findRequiredView(source, R.id.img_pause, "field 'imgPause'");
    target.imgPause = finder.castView(view, R.id.img_pause, "field 'imgPause'");
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = finder.castView(view, R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relative_layout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_free_price, "field 'textFreePrice'");
    target.textFreePrice = finder.castView(view, R.id.text_free_price, "field 'textFreePrice'");
    view = finder.findRequiredView(source, R.id.text_old_price, "field 'textOldPrice'");
    target.textOldPrice = finder.castView(view, R.id.text_old_price, "field 'textOldPrice'");
    view = finder.findRequiredView(source, R.id.linear_price, "field 'linearPrice'");
    target.linearPrice = finder.castView(view, R.id.linear_price, "field 'linearPrice'");
    view = finder.findRequiredView(source, R.id.topic_img, "field 'topicImg'");
    target.topicImg = finder.castView(view, R.id.topic_img, "field 'topicImg'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_red_count, "field 'textRedCount'");
    target.textRedCount = finder.castView(view, R.id.text_red_count, "field 'textRedCount'");
    // viewXian and viewHead are declared as plain View, so the found view is stored directly with
    // no cast.
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.viewXian = view;
    view = finder.findRequiredView(source, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
    target.shouyeLinearClick = finder.castView(view, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
    view = finder.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.viewHead = view;
  }

  /**
   * Nulls every field that bind sets, so the holder stops referencing the item's views. Any field
   * added to bind needs a matching line here.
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
    target.viewXian = null;
    target.shouyeLinearClick = null;
    target.viewHead = null;
  }
}
