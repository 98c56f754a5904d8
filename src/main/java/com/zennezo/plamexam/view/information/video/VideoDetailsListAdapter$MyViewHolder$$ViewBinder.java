/*
 * Connects the twelve view fields of a VideoDetailsListAdapter.MyViewHolder to the views with
 * matching ids in a health lesson item, and disconnects them. bind finds each id in the source as
 * a required view and casts it to the field's type. An id absent from the layout therefore fails
 * during binding, as does a view of the wrong class. unbind nulls the same twelve fields so the
 * holder drops its references to the layout.
 */
package com.zennezo.plamexam.view.information.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class VideoDetailsListAdapter$MyViewHolder$$ViewBinder<T extends VideoDetailsListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.healthLessonImg = finder.castView((View) finder.findRequiredView(source, R.id.health_lesson_img, "field 'healthLessonImg'"), R.id.health_lesson_img, "field 'healthLessonImg'");
    target.imgPause = finder.castView((View) finder.findRequiredView(source, R.id.img_pause, "field 'imgPause'"), R.id.img_pause, "field 'imgPause'");
    target.textType = finder.castView((View) finder.findRequiredView(source, R.id.text_type, "field 'textType'"), R.id.text_type, "field 'textType'");
    // The adapter casts this view's layout params to LinearLayout.LayoutParams, so in the item
    // layout it must sit directly inside a LinearLayout.
    target.relativeLayout = finder.castView((View) finder.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout'"), R.id.relative_layout, "field 'relativeLayout'");
    target.textPrice = finder.castView((View) finder.findRequiredView(source, R.id.text_price, "field 'textPrice'"), R.id.text_price, "field 'textPrice'");
    target.textFreePrice = finder.castView((View) finder.findRequiredView(source, R.id.text_free_price, "field 'textFreePrice'"), R.id.text_free_price, "field 'textFreePrice'");
    target.textOldPrice = finder.castView((View) finder.findRequiredView(source, R.id.text_old_price, "field 'textOldPrice'"), R.id.text_old_price, "field 'textOldPrice'");
    target.linearPrice = finder.castView((View) finder.findRequiredView(source, R.id.linear_price, "field 'linearPrice'"), R.id.linear_price, "field 'linearPrice'");
    target.topicImg = finder.castView((View) finder.findRequiredView(source, R.id.topic_img, "field 'topicImg'"), R.id.topic_img, "field 'topicImg'");
    target.textTitle = finder.castView((View) finder.findRequiredView(source, R.id.text_title, "field 'textTitle'"), R.id.text_title, "field 'textTitle'");
    target.textRedCount = finder.castView((View) finder.findRequiredView(source, R.id.text_red_count, "field 'textRedCount'"), R.id.text_red_count, "field 'textRedCount'");
    // This is the view the adapter makes clickable for the whole item.
    target.shouyeLinearClick = finder.castView((View) finder.findRequiredView(source, R.id.shouye_linear_click, "field 'shouyeLinearClick'"), R.id.shouye_linear_click, "field 'shouyeLinearClick'");
  }

  /**
   * Every field bound above is cleared here; a field added to bind must also be added to unbind.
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
