/*
 * Looks up the ten views of one MuLuTopicAdapter row by resource id, stores each in the matching
 * MyViewHolder field, and later clears those same fields. The holder's constructor calls
 * ButterKnife.bind with the row view, which reaches bind here with that view as source. bind must
 * run before onBindViewHolder touches any field, and unbind leaves every field null.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class MuLuTopicAdapter$MyViewHolder$$ViewBinder<T extends MuLuTopicAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first requires a view with the id to exist under source, then casts it to
   * the field's declared type. The quoted string names the field in the error ButterKnife raises
   * when the id is missing or the view has another type, so a layout lacking any of these ids
   * fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_mulu, "field 'textMulu'");
    target.textMulu = (TextView) finder.castView(view, R.id.text_mulu, "field 'textMulu'");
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
    view = finder.findRequiredView(source, R.id.text_red_count, "field 'textRedCount'");
    target.textRedCount = (TextView) finder.castView(view, R.id.text_red_count, "field 'textRedCount'");
    view = finder.findRequiredView(source, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
    target.shouyeLinearClick = (LinearLayout) finder.castView(view, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
  }

  /**
   * Clears exactly the fields bind assigned so the holder stops pointing at the row's views. A
   * field added to bind must also be nulled here, or it keeps its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.textMulu = null;
    target.healthLessonImg = null;
    target.imgPause = null;
    target.textType = null;
    target.relativeLayout = null;
    target.textPrice = null;
    target.textFreePrice = null;
    target.textOldPrice = null;
    target.textRedCount = null;
    target.shouyeLinearClick = null;
  }
}
