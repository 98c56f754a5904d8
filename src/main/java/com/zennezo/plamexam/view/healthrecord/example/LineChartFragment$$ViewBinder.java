/*
 * Sets LineChartFragment's chart field from the custom_line_chart_view view under the given
 * source, and clears it on unbind.
 */
package com.zennezo.plamexam.view.healthrecord.example;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CustomLineChartView;

public class LineChartFragment$$ViewBinder<T extends LineChartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming the field if the id is absent or the view is not a
    // CustomLineChartView.
    view = finder.findRequiredView(source, R.id.custom_line_chart_view, "field 'customLineChartView'");
    target.customLineChartView = finder.castView(view, R.id.custom_line_chart_view, "field 'customLineChartView'");
  }

  @Override public void unbind(T target) {
    target.customLineChartView = null;
  }
}
