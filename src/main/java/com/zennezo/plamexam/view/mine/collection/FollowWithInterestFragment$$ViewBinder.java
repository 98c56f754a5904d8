/*
 * Sets the fragment's recycleView field to the RecyclerView found under recycle_view, and unbind
 * nulls it again.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zennezo.plamexam.R;

public class FollowWithInterestFragment$$ViewBinder<T extends FollowWithInterestFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Throws if the layout has no recycle_view or that view is not a RecyclerView.
    target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
  }
}
