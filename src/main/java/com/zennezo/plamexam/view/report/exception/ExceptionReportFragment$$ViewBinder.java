/*
 * Binds the eight view fields of an ExceptionReportFragment to views in its inflated layout by id,
 * and clears them again. bind looks up each required view, casts it to the field's declared type
 * and stores it on the target. For text_buy and flaot_btn it also installs a debounced click
 * listener that forwards to the target's onViewClicked. unbind nulls every field so the fragment
 * keeps no view references once its view is gone.
 */
package com.zennezo.plamexam.view.report.exception;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.DragFloatActionButton;

public class ExceptionReportFragment$$ViewBinder<T extends ExceptionReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.check_index_name, "field 'checkIndexName'");
    target.checkIndexName = finder.castView(view, R.id.check_index_name, "field 'checkIndexName'");
    view = finder.findRequiredView(source, R.id.check_index_value, "field 'checkIndexValue'");
    target.checkIndexValue = finder.castView(view, R.id.check_index_value, "field 'checkIndexValue'");
    view = finder.findRequiredView(source, R.id.text_index_fanwei, "field 'textIndexFanwei'");
    target.textIndexFanwei = finder.castView(view, R.id.text_index_fanwei, "field 'textIndexFanwei'");
    view = finder.findRequiredView(source, R.id.text_index_fanwei_value, "field 'textIndexFanweiValue'");
    target.textIndexFanweiValue = finder.castView(view, R.id.text_index_fanwei_value, "field 'textIndexFanweiValue'");
    view = finder.findRequiredView(source, R.id.text_buy, "field 'textBuy' and method 'onViewClicked'");
    target.textBuy = finder.castView(view, R.id.text_buy, "field 'textBuy'");
    // The listener is attached to the view found just above, so a tap on text_buy arrives in
    // onViewClicked with that view, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_fanwei, "field 'linearFanwei'");
    target.linearFanwei = finder.castView(view, R.id.linear_fanwei, "field 'linearFanwei'");
    view = finder.findRequiredView(source, R.id.flaot_btn, "field 'flaotBtn' and method 'onViewClicked'");
    target.flaotBtn = finder.castView(view, R.id.flaot_btn, "field 'flaotBtn'");
    // Same forwarding as for text_buy; both buttons share one handler that switches on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on the views.
    target.checkIndexName = null;
    target.checkIndexValue = null;
    target.textIndexFanwei = null;
    target.textIndexFanweiValue = null;
    target.textBuy = null;
    target.linearFanwei = null;
    target.flaotBtn = null;
    target.recycleView = null;
  }
}
