/*
 * Binds the single image of an AdvermentListAdapter row. bind finds the SimpleDraweeView by id and
 * fails, naming the field, if it is missing or of another type, and unbind clears the field.
 */
package com.zennezo.plamexam.view.apphome;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class AdvermentListAdapter$MyViewholder$$ViewBinder<T extends AdvermentListAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simple_draweeview_adver1, "field 'simpleDraweeviewAdver1'");
    target.simpleDraweeviewAdver1 = finder.<SimpleDraweeView>castView(view, R.id.simple_draweeview_adver1, "field 'simpleDraweeviewAdver1'");
  }

  @Override
  public void unbind(T target) {
    target.simpleDraweeviewAdver1 = null;
  }
}
