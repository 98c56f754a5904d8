/*
 * Binds the single textVideoTag field of HeadVideoRecycleAdapter.MyHeadViewHolder to the required
 * view R.id.text_video_tag, cast to its declared type, and unbind clears it back to null.
 */
package com.zennezo.plamexam.view.information.video;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class HeadVideoRecycleAdapter$MyHeadViewHolder$$ViewBinder<T extends HeadVideoRecycleAdapter.MyHeadViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.textVideoTag = finder.castView((View) finder.findRequiredView(source, R.id.text_video_tag, "field 'textVideoTag'"), R.id.text_video_tag, "field 'textVideoTag'");
  }

  @Override public void unbind(T target) {
    target.textVideoTag = null;
  }
}
