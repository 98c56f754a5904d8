/*
 * Binds and releases the fragment's two view fields. bind looks up each view by id in the source
 * and casts it to the field's type. unbind nulls both fields so the fragment keeps no views once
 * its view is gone.
 */
package com.zennezo.plamexam.view.report.get;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;

public class ReportGetRecordFragment$$ViewBinder<T extends com.zennezo.plamexam.view.report.get.ReportGetRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field when the id is absent, so the
    // field is never left null.
    view = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = (View) finder.findRequiredView(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = (MaterialRefreshLayout) finder.castView(view, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.materialRefreshLayout = null;
  }
}
