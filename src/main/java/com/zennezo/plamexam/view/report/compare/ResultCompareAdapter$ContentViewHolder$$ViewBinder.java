/*
 * Fills a ResultCompareAdapter row holder with the two text views that show one summary item's
 * value for the first and second report, and nulls them on unbind. Each lookup is required, so a
 * row layout lacking either id fails at bind time.
 */
package com.zennezo.plamexam.view.report.compare;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zennezo.plamexam.R;

public class ResultCompareAdapter$ContentViewHolder$$ViewBinder<T extends ResultCompareAdapter.ContentViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_deatisl_start, "field 'textDeatislStart'");
    target.textDeatislStart = finder.castView(view, R.id.text_deatisl_start, "field 'textDeatislStart'");
    view = finder.findRequiredView(source, R.id.text_details_end, "field 'textDetailsEnd'");
    target.textDetailsEnd = finder.castView(view, R.id.text_details_end, "field 'textDetailsEnd'");
  }

  @Override public void unbind(T target) {
    target.textDeatislStart = null;
    target.textDetailsEnd = null;
  }
}
