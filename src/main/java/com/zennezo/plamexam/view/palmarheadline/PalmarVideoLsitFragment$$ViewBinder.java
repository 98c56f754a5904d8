/*
 * Binds the fragment's RecyclerView and refresh layout from its root view by id, and clears both
 * on unbind; findRequiredView fails with the quoted field description if either id is absent.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PalmarVideoLsitFragment$$ViewBinder<T extends PalmarVideoLsitFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = finder.castView(view, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
  }

  /**
   * Runs after the view is gone, leaving both fields null.
   */
  @Override public void unbind(T target) {
    target.recycleView = null;
    target.materialRefreshLayout = null;
  }
}
