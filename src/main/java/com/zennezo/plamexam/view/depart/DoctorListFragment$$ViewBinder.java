/*
 * Binds DoctorListFragment's views: it stores the RecyclerView in recycleView and sends clicks on
 * fast_ask_img to onViewClicked through a DebouncingOnClickListener, which ignores rapid repeat
 * clicks. unbind clears only recycleView, since no field holds the button.
 */
package com.zennezo.plamexam.view.depart;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class DoctorListFragment$$ViewBinder<T extends DoctorListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.<RecyclerView>castView(view, R.id.recycle_view, "field 'recycleView'");
    // The button is required even without a field: a layout lacking fast_ask_img makes bind throw.
    view = finder.findRequiredView(source, R.id.fast_ask_img, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
  }
}
