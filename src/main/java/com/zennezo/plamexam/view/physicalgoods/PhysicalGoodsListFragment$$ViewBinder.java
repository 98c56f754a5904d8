/*
 * Wires the fragment's five view fields to views found by id in the source. bind looks up each
 * required view and casts it to the field's type, reporting the quoted field name when an id is
 * absent, and unbind sets the same five fields back to null so the fragment keeps no views once
 * its view is gone.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PhysicalGoodsListFragment$$ViewBinder<T extends com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view variable is reused for every lookup, and findRequiredView fails rather than
    // returning null, so each field assigned here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = finder.castView(view, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
    view = finder.findRequiredView(source, R.id.linear_condition, "field 'linearCondition'");
    target.linearCondition = finder.castView(view, R.id.linear_condition, "field 'linearCondition'");
    view = finder.findRequiredView(source, R.id.recycle_view_condition, "field 'recycleViewCondition'");
    target.recycleViewCondition = finder.castView(view, R.id.recycle_view_condition, "field 'recycleViewCondition'");
    view = finder.findRequiredView(source, R.id.custom_scroll_view, "field 'customNestedScrollView'");
    target.customNestedScrollView = finder.castView(view, R.id.custom_scroll_view, "field 'customNestedScrollView'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.materialRefreshLayout = null;
    target.linearCondition = null;
    target.recycleViewCondition = null;
    target.customNestedScrollView = null;
  }
}
