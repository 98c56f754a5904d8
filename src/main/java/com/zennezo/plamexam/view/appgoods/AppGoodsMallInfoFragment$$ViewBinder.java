/*
 * Connects the four required views of the mall info layout to the fragment's package-visible
 * fields, and clears them again. For each id, bind looks up the view in source through the finder
 * and casts it to the field's type. If an id is missing, ButterKnife's findRequiredView fails, and
 * the quoted field name appears in the message.
 */
package com.zennezo.plamexam.view.appgoods;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.banner.AutoBanner;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;

public class AppGoodsMallInfoFragment$$ViewBinder<T extends AppGoodsMallInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.recycle_view_coupon, "field 'recycleViewCoupon'");
    target.recycleViewCoupon = finder.castView(view, R.id.recycle_view_coupon, "field 'recycleViewCoupon'");
    view = finder.findRequiredView(source, R.id.recycle_view_goods, "field 'recycleViewGoods'");
    target.recycleViewGoods = finder.castView(view, R.id.recycle_view_goods, "field 'recycleViewGoods'");
    view = finder.findRequiredView(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = finder.castView(view, R.id.material_refresh_layout, "field 'materialRefreshLayout'");
  }

  /**
   * Sets the same four fields back to null so the fragment keeps no views after its view is gone.
   * The fragment's onDestroyView reaches this through ButterKnife.unbind.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.recycleViewCoupon = null;
    target.recycleViewGoods = null;
    target.materialRefreshLayout = null;
  }
}
