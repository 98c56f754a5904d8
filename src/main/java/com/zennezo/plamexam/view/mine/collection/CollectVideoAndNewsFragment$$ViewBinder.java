/*
 * Binds and releases the recycler view of the collection page: bind finds the required view by id
 * and casts it into the target's recycleView field, and unbind sets that field back to null.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class CollectVideoAndNewsFragment$$ViewBinder<T extends com.zennezo.plamexam.view.mine.collection.CollectVideoAndNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
  }
}
