/*
 * Binds TimeAxisFragment's time list and its line view from the layout; the line is kept as a
 * plain View, so no cast is needed. Both ids are required, and unbind clears both fields.
 */
package com.zennezo.plamexam.view.report.compare;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zennezo.plamexam.R;

public class TimeAxisFragment$$ViewBinder<T extends TimeAxisFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.lineView = view;
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
    target.lineView = null;
  }
}
