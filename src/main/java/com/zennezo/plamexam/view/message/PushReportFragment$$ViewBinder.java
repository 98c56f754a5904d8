/*
 * Assigns the report fragment's list and confirm text view from its layout and routes taps on that
 * text view to onViewClicked. Unbind clears both fields.
 */
package com.zennezo.plamexam.view.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class PushReportFragment$$ViewBinder<T extends PushReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onViewClicked'");
    target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
    // The debouncing listener ignores a tap that closely follows another, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
    target.tvAddReport = null;
  }
}
