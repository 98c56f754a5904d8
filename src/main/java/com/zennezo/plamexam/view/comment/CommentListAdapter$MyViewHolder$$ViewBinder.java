/*
 * Binds the seven fields of CommentListAdapter.MyViewHolder to views of one inflated item_comments
 * row: bind finds each required view by id and casts it to the field's type, and unbind nulls the
 * same fields. The holder's constructor triggers bind through ButterKnife.bind.
 */
package com.zennezo.plamexam.view.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.AlignTextView;
import com.zennezo.plamexam.common.CustomRatingBar;

public class CommentListAdapter$MyViewHolder$$ViewBinder<T extends CommentListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A row layout lacking one of these ids fails here with the quoted field description instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.img_CUrl, "field 'imgCUrl'");
    target.imgCUrl = (SimpleDraweeView) finder.castView(view, R.id.img_CUrl, "field 'imgCUrl'");
    view = finder.findRequiredView(source, R.id.tv_CName, "field 'tvCName'");
    target.tvCName = (TextView) finder.castView(view, R.id.tv_CName, "field 'tvCName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rating, "field 'rating'");
    target.rating = (CustomRatingBar) finder.castView(view, R.id.rating, "field 'rating'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (AlignTextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    // divider is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override
  public void unbind(T target) {
    target.imgCUrl = null;
    target.tvCName = null;
    target.tvTime = null;
    target.rating = null;
    target.tvContent = null;
    target.tvType = null;
    target.divider = null;
  }
}
