/*
 * Finds the recycler view and the refresh layout a ClassificationFragment uses in its inflated
 * layout, and clears both fields on unbind.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;

public class ClassificationFragment$$ViewBinder<T extends com.zennezo.plamexam.view.palmarheadline.fournewstag.ClassificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if this id is absent, so
    // fragment_classification must contain both ids.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = (MaterialRefreshLayout) finder.castView(view, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops references into the destroyed view tree, while the fragment keeps
    // its cached root view.
    target.recycleView = null;
    target.materialRefreshLayout = null;
  }
}
