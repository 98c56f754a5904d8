/*
 * Binds and releases the fragment's list view: bind looks up the required recycle_view in the
 * source and casts it into recycleView, and unbind clears that field so the view can be let go.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ClassificationNewsFragment$$ViewBinder<T extends ClassificationNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
  }
}
