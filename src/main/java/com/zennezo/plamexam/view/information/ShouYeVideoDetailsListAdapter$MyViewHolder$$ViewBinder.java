/*
 * Fills the twelve view fields of ShouYeVideoDetailsListAdapter.MyViewHolder from an item view and
 * clears them again on unbind. MyViewHolder's constructor reaches bind through ButterKnife.bind,
 * so every field is set before onBindViewHolder touches it.
 */
package com.zennezo.plamexam.view.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class ShouYeVideoDetailsListAdapter$MyViewHolder$$ViewBinder<T extends ShouYeVideoDetailsListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the id under source and then casts it to the field's type. findRequiredView
    // fails with an error naming the field if the id is absent, and castView fails if the view's
    // class does not match, so the item layout must hold all twelve ids with matching types.
    view = finder.findRequiredView(source, R.id.health_lesson_img, "field 'healthLessonImg'");
    target.healthLessonImg = finder.castView(view, R.id.health_lesson_img, "field 'healthLessonImg'");
    view = finder.findRequiredView(source, R.id.img_pause, "field 'imgPause'");
    target.imgPause = finder.castView(view, R.id.img_pause, "field 'imgPause'");
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = finder.castView(view, R.id.text_type, "field 'textType'");
    // The adapter casts this view's layout params to LinearLayout.LayoutParams, so its parent in
    // the item layout must be a LinearLayout.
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
    // This is the view the adapter attaches the item click listener to.
    view = finder.findRequiredView(source, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
    target.shouyeLinearClick = finder.castView(view, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
  }

  @Override public void unbind(T target) {
    // Nulls every field set in bind so the holder no longer references the item's views.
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
