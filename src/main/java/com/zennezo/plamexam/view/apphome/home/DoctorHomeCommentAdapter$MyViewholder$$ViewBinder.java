/*
 * Binds a comment row's five views into the holder by id. Every lookup is required, so a row
 * layout without one of these ids fails at bind time, and castView checks each declared type. The
 * holder's constructor runs this binding once for each inflated row, and unbind clears all five
 * fields.
 */
package com.zennezo.plamexam.view.apphome.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.AlignTextView;
import com.zennezo.plamexam.common.CustomRatingBar;

public class DoctorHomeCommentAdapter$MyViewholder$$ViewBinder<T extends DoctorHomeCommentAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_CName, "field 'tvCName'");
    target.tvCName = (TextView) finder.castView(view, R.id.tv_CName, "field 'tvCName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rating, "field 'rating'");
    target.rating = (CustomRatingBar) finder.castView(view, R.id.rating, "field 'rating'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (AlignTextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // The img_CUrl id is bound to the field named simpleDraweeView, so the id name and the field
    // name differ.
    view = finder.findRequiredView(source, R.id.img_CUrl, "field 'simpleDraweeView'");
    target.simpleDraweeView = (SimpleDraweeView) finder.castView(view, R.id.img_CUrl, "field 'simpleDraweeView'");
  }

  @Override
  public void unbind(T target) {
    target.tvCName = null;
    target.tvTime = null;
    target.rating = null;
    target.tvContent = null;
    target.simpleDraweeView = null;
  }
}
