/*
 * Connects each of the fragment's eight view fields to a view found by resource id in the inflated
 * layout. Clicks on the apply text, the consult row and the add-report text all go to the
 * fragment's single onViewClicked. unbind clears the same fields, and ButterKnife.unbind in the
 * fragment's onDestroyView leads to it.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class PhysicalIncreaseFragment$$ViewBinder<T extends PhysicalIncreaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_apply, "field 'textApply' and method 'onViewClicked'");
    target.textApply = finder.castView(view, R.id.text_apply, "field 'textApply'");
    // DebouncingOnClickListener lets one tap through and drops repeated taps that arrive in quick
    // succession, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, which tells the views apart by switching on
        // view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_consule, "field 'linearConsule' and method 'onViewClicked'");
    target.linearConsule = finder.castView(view, R.id.linear_consule, "field 'linearConsule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_bottom_layout, "field 'linearBottomLayout'");
    target.linearBottomLayout = finder.castView(view, R.id.linear_bottom_layout, "field 'linearBottomLayout'");
    view = finder.findRequiredView(source, R.id.recycle_view1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycle_view1, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onViewClicked'");
    target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_bottom_layout, "field 'relativeBottomLayout'");
    target.relativeBottomLayout = finder.castView(view, R.id.relative_bottom_layout, "field 'relativeBottomLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views themselves.
    target.recycleView = null;
    target.textPrice = null;
    target.textApply = null;
    target.linearConsule = null;
    target.linearBottomLayout = null;
    target.recycleView1 = null;
    target.tvAddReport = null;
    target.relativeBottomLayout = null;
  }
}
