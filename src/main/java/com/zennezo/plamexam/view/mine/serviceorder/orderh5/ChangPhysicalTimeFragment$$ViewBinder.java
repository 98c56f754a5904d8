/*
 * Binds ChangPhysicalTimeFragment's four TextView fields to views in its layout and sends clicks
 * on the time and apply views to the fragment's onViewClicked. unbind clears those fields again.
 * bind must run before the fragment reads any bound field.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ChangPhysicalTimeFragment$$ViewBinder<T extends com.zennezo.plamexam.view.mine.serviceorder.orderh5.ChangPhysicalTimeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout that
    // lacks any of these ids stops binding there and never leaves a null field.
    view = finder.findRequiredView(source, R.id.tv_report_type, "field 'tvReportType'");
    target.tvReportType = finder.castView(view, R.id.tv_report_type, "field 'tvReportType'");
    view = finder.findRequiredView(source, R.id.tv_report_name, "field 'tvReportName'");
    target.tvReportName = finder.castView(view, R.id.tv_report_name, "field 'tvReportName'");
    view = finder.findRequiredView(source, R.id.tv_report_time, "field 'tvReportTime'");
    target.tvReportTime = finder.castView(view, R.id.tv_report_time, "field 'tvReportTime'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime' and method 'onViewClicked'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    // The debouncing listener ignores clicks that follow too quickly after one it has handled, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // text_apply has a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.text_apply, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvReportType = null;
    target.tvReportName = null;
    target.tvReportTime = null;
    target.textTime = null;
  }
}
