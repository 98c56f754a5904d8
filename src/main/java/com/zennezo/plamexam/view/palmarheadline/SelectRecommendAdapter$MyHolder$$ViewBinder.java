/*
 * Binds the image, check box and title of one recommendation row into a
 * SelectRecommendAdapter.MyHolder by id and clears all three on unbind; findRequiredView fails
 * with the quoted field description when the row layout lacks an id.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class SelectRecommendAdapter$MyHolder$$ViewBinder<T extends SelectRecommendAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser'");
    target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
  }

  /**
   * Drops all three view references once the row is unbound.
   */
  @Override public void unbind(T target) {
    target.imgUser = null;
    target.cbCheck = null;
    target.textTitle = null;
  }
}
