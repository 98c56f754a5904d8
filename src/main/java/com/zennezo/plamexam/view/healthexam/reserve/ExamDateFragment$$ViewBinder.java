/*
 * Binds the four view fields of ExamDateFragment to views found by resource id, and clears them
 * again. bind looks up each required view under the source, casts it to the field's declared type
 * and assigns it. unbind sets the same four fields back to null, so the fragment holds no views
 * afterwards.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.ClickLinearLayout;

public class ExamDateFragment$$ViewBinder<T extends ExamDateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name if no view with this id exists; castView then
    // converts the view to the target field's type.
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.btnPrev, "field 'btnPrev'");
    target.btnPrev = finder.castView(view, R.id.btnPrev, "field 'btnPrev'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.viewpager_calendar, "field 'mPagerMonth'");
    target.mPagerMonth = finder.castView(view, R.id.viewpager_calendar, "field 'mPagerMonth'");
  }

  /**
   * Must clear exactly the fields bind set, so every view assigned above is released here.
   */
  @Override
  public void unbind(T target) {
    target.tvDate = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.mPagerMonth = null;
  }
}
