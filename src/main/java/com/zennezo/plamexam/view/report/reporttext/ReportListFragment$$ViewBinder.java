/*
 * Looks up the list fragment's four views by id and assigns them to its fields. It routes clicks
 * on the two buttons to the fragment's onClick, and unbind clears all four fields.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ReportListFragment$$ViewBinder<T extends ReportListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed or removed view fails here
    // at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.ex_china_consule, "field 'exChinaConsule'");
    target.exChinaConsule = finder.castView(view, R.id.ex_china_consule, "field 'exChinaConsule'");
    view = finder.findRequiredView(source, R.id.china_report_compare, "field 'chinaReportCompare' and method 'onClick'");
    target.chinaReportCompare = finder.castView(view, R.id.china_report_compare, "field 'chinaReportCompare'");
    // The debouncing listener drops a second click that arrives in the same frame, so a double tap
    // cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.china_add_report, "field 'chinaAddReport' and method 'onClick'");
    target.chinaAddReport = finder.castView(view, R.id.china_add_report, "field 'chinaAddReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_report, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycle_report, "field 'mRecyclerView'");
  }

  /**
   * Nulls every view field so the fragment keeps no references to a destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.exChinaConsule = null;
    target.chinaReportCompare = null;
    target.chinaAddReport = null;
    target.mRecyclerView = null;
  }
}
