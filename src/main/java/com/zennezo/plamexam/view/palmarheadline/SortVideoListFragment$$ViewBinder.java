/*
 * Finds the recycler view and the refresh layout a SortVideoListFragment needs in its inflated
 * layout, and clears both fields again on unbind.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;

public class SortVideoListFragment$$ViewBinder<T extends com.zennezo.plamexam.view.palmarheadline.SortVideoListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if this id is missing, so the fragment
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = (MaterialRefreshLayout) finder.castView(view, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the destroyed view tree be released while the fragment object itself
    // lives on.
    target.recycleView = null;
    target.materialRefreshLayout = null;
  }
}
