/*
 * Connects the fragment's recycler view and refresh layout by id from its inflated view, and sets
 * both to null in unbind. The fragment calls unbind in onDestroyView. Its showOrderListData checks
 * recycleView for null, so it skips its work once unbind has run.
 */
package com.zennezo.plamexam.view.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;

public class OrderListMessageFragment$$ViewBinder<T extends OrderListMessageFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.recycleView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");

    target.materialRefreshLayout = (MaterialRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'"), R.id.material_refresh_layout, "field 'materialRefreshLayout'");
  }

  @Override
  public void unbind(T target) {

    target.recycleView = null;

    target.materialRefreshLayout = null;
  }
}
