/*
 * Attaches the one RecyclerView field of ReviewAdviceFragment to the inflated layout in bind, and
 * sets it back to null in unbind.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zennezo.plamexam.R;

public class ReviewAdviceFragment$$ViewBinder<T extends ReviewAdviceFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if recycle_view is absent from the layout.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
  }
}
