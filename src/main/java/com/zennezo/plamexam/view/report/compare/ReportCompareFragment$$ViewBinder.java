/*
 * Connects a ReportCompareFragment to its inflated layout: bind looks up the switch-report text
 * and the bar list by id, stores them in the fragment's fields and routes clicks on the text to
 * onViewClicked; unbind clears both fields so the destroyed views are no longer referenced.
 */
package com.zennezo.plamexam.view.report.compare;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ReportCompareFragment$$ViewBinder<T extends ReportCompareFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onViewClicked'");
    target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycleViewBar = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view_bar, "field 'recycleViewBar'"), R.id.recycle_view_bar, "field 'recycleViewBar'");
  }

  @Override public void unbind(T target) {
    target.tvAddReport = null;
    target.recycleViewBar = null;
  }
}
