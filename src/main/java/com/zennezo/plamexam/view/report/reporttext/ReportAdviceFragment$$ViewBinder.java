/*
 * Binds ReportAdviceFragment's list view and consult button by id and routes button clicks to the
 * fragment's onViewClicked. unbind clears both fields but leaves the click listener on the button.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ReportAdviceFragment$$ViewBinder<T extends ReportAdviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_adcive_report, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.listview_adcive_report, "field 'mListView'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.text_consule_now, "field 'textConsuleNow' and method 'onViewClicked'");
    target.textConsuleNow = (TextView) finder.castView(view, R.id.text_consule_now, "field 'textConsuleNow'");
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.textConsuleNow = null;
  }
}
