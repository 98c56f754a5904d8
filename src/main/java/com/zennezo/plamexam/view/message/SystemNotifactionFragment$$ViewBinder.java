/*
 * Binds SystemNotifactionFragment's two views from its inflated root: bind looks up each id and
 * casts it into the field, and unbind clears both fields again.
 */
package com.zennezo.plamexam.view.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;

public class SystemNotifactionFragment$$ViewBinder<T extends com.zennezo.plamexam.view.message.SystemNotifactionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // fragment layout must define recycle_view and material_refresh_layout.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = (MaterialRefreshLayout) finder.castView(view, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the fragment's onDestroyView; both fields stay null
    // until the next bind.
    target.recycleView = null;
    target.materialRefreshLayout = null;
  }
}
