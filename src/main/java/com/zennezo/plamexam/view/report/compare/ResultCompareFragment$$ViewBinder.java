/*
 * Attaches ResultCompareFragment to its layout by storing the pinned-header list and the two
 * report date labels in its fields; every id is required, so a missing view fails during bind.
 * unbind sets all three fields to null once the view is destroyed.
 */
package com.zennezo.plamexam.view.report.compare;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zennezo.plamexam.R;

public class ResultCompareFragment$$ViewBinder<T extends ResultCompareFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.text_time_start, "field 'textTimeStart'");
    target.textTimeStart = finder.castView(view, R.id.text_time_start, "field 'textTimeStart'");
    view = finder.findRequiredView(source, R.id.text_time_end, "field 'textTimeEnd'");
    target.textTimeEnd = finder.castView(view, R.id.text_time_end, "field 'textTimeEnd'");
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.textTimeStart = null;
    target.textTimeEnd = null;
  }
}
