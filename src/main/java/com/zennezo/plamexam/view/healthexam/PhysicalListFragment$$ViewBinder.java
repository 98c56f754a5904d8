/*
 * Connects the fragment's two RecyclerViews and its apply label to their fields, and routes clicks
 * on the label to onViewClicked; unbind nulls all three fields.
 */
package com.zennezo.plamexam.view.healthexam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class PhysicalListFragment$$ViewBinder<T extends PhysicalListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    // If the text_apply view is missing, the error message names both the field and the click
    // method, since both depend on this view.
    view = finder.findRequiredView(source, R.id.text_apply, "field 'textApply' and method 'onViewClicked'");
    target.textApply = finder.castView(view, R.id.text_apply, "field 'textApply'");
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // it, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_view1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycle_view1, "field 'recycleView1'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.textApply = null;
    target.recycleView1 = null;
  }
}
