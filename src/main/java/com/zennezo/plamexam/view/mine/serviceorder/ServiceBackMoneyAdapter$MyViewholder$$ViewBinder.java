/*
 * Fills a MyViewholder's five fields from its item view by id and clears them again in unbind.
 * Each lookup is required, so a missing view fails at bind time instead of on first use.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ServiceBackMoneyAdapter$MyViewholder$$ViewBinder<T extends ServiceBackMoneyAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = (ImageView) finder.castView(view, R.id.img_state, "field 'imgState'");
    view = finder.findRequiredView(source, R.id.img_line, "field 'imgLine'");
    // The connecting line is kept as a plain View, so no cast is made.
    target.imgLine = view;
    view = finder.findRequiredView(source, R.id.text_step, "field 'textStep'");
    target.textStep = (TextView) finder.castView(view, R.id.text_step, "field 'textStep'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'textDes'");
    target.textDes = (TextView) finder.castView(view, R.id.text_des, "field 'textDes'");
    view = finder.findRequiredView(source, R.id.linear_gen, "field 'linearGen'");
    target.linearGen = (LinearLayout) finder.castView(view, R.id.linear_gen, "field 'linearGen'");
  }

  @Override
  public void unbind(T target) {
    target.imgState = null;
    target.imgLine = null;
    target.textStep = null;
    target.textDes = null;
    target.linearGen = null;
  }
}
