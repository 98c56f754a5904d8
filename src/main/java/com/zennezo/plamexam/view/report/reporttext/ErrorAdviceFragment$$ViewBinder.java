/*
 * Binds ErrorAdviceFragment's four views by id and sends clicks on linearConsule to its
 * onViewClicked. bind looks up and casts textTishi, recycleViewZongshu, textZongshu and
 * linearConsule, and fails if any is absent or of the wrong type. unbind nulls the four fields but
 * leaves the click listener on the view.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ErrorAdviceFragment$$ViewBinder<T extends ErrorAdviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_tishi, "field 'textTishi'");
    target.textTishi = (TextView) finder.castView(view, R.id.text_tishi, "field 'textTishi'");
    view = finder.findRequiredView(source, R.id.recycle_view_zongshu, "field 'recycleViewZongshu'");
    target.recycleViewZongshu = (RecyclerView) finder.castView(view, R.id.recycle_view_zongshu, "field 'recycleViewZongshu'");
    view = finder.findRequiredView(source, R.id.text_zongshu, "field 'textZongshu'");
    target.textZongshu = (TextView) finder.castView(view, R.id.text_zongshu, "field 'textZongshu'");
    view = finder.findRequiredView(source, R.id.linear_consule, "field 'linearConsule' and method 'onViewClicked'");
    target.linearConsule = (LinearLayout) finder.castView(view, R.id.linear_consule, "field 'linearConsule'");
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is captured by the listener, so the fragment stays reachable for as long as
          // this view holds the listener.
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.textTishi = null;
    target.recycleViewZongshu = null;
    target.textZongshu = null;
    target.linearConsule = null;
  }
}
