/*
 * Fills the fields of a MyViewHolder1, the holder for video lesson rows, with views found by
 * resource id, and clears them again in unbind. Twelve of the fourteen fields go through castView,
 * which checks the found view against the field's declared type, such as SimpleDraweeView or
 * LinearLayout. viewXian and viewHead are plain View fields, so they take the result of
 * findRequiredView with only a Java cast. Every id is required, so the lesson row layout must
 * contain all of them or binding fails.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class SearchOneMoneyListAdapter$MyViewHolder1$$ViewBinder<T extends SearchOneMoneyListAdapter.MyViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.healthLessonImg = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.health_lesson_img, "field 'healthLessonImg'"), R.id.health_lesson_img, "field 'healthLessonImg'");
    target.imgPause = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_pause, "field 'imgPause'"), R.id.img_pause, "field 'imgPause'");
    target.textType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_type, "field 'textType'"), R.id.text_type, "field 'textType'");
    target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout'"), R.id.relative_layout, "field 'relativeLayout'");
    target.textPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_price, "field 'textPrice'"), R.id.text_price, "field 'textPrice'");
    target.textFreePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_free_price, "field 'textFreePrice'"), R.id.text_free_price, "field 'textFreePrice'");
    target.textOldPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_old_price, "field 'textOldPrice'"), R.id.text_old_price, "field 'textOldPrice'");
    target.linearPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_price, "field 'linearPrice'"), R.id.linear_price, "field 'linearPrice'");
    target.topicImg = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.topic_img, "field 'topicImg'"), R.id.topic_img, "field 'topicImg'");
    target.textTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_title, "field 'textTitle'"), R.id.text_title, "field 'textTitle'");
    target.textRedCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_red_count, "field 'textRedCount'"), R.id.text_red_count, "field 'textRedCount'");
    // No castView here: the field type is View, so any view with this id fits.
    target.viewXian = (View) finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.shouyeLinearClick = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.shouye_linear_click, "field 'shouyeLinearClick'"), R.id.shouye_linear_click, "field 'shouyeLinearClick'");
    target.viewHead = (View) finder.findRequiredView(source, R.id.view_head, "field 'viewHead'");
  }

  /**
   * Nulls the same fourteen fields bind set, so the holder no longer holds the row's views.
   */
  @Override 
  public void unbind(T target) {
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
