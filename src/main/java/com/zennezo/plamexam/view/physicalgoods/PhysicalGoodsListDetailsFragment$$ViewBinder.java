/*
 * Wires the views of the product details fragment into its fields after its layout is inflated,
 * and clears them again. bind looks up each view by id in the source with findRequiredView, so an
 * id missing from the layout throws instead of leaving a null field. It then casts each view to
 * its field's type. Four views (btnTurnDepart, text_consule, btnBuy, linear_get_coupon) also get a
 * debouncing click listener that forwards to the target's single onViewClicked, which tells them
 * apart by view id. unbind nulls every bound field so the fragment stops holding the view tree.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.StickScrollView;
import com.zennezo.plamexam.common.banner.AutoBanner;

/**
 * The type parameter lets this binder serve the fragment or a subclass; fields are assigned
 * directly, so they must stay non-private in the fragment.
 */
public class PhysicalGoodsListDetailsFragment$$ViewBinder<T extends PhysicalGoodsListDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted last argument is only the text used in the error if the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tvExamName, "field 'tvExamName'");
    target.tvExamName = finder.castView(view, R.id.tvExamName, "field 'tvExamName'");
    view = finder.findRequiredView(source, R.id.tvPriceSmall, "field 'tvPriceSmall'");
    target.tvPriceSmall = finder.castView(view, R.id.tvPriceSmall, "field 'tvPriceSmall'");
    view = finder.findRequiredView(source, R.id.tvExamNumb, "field 'tvExamNumb'");
    target.tvExamNumb = finder.castView(view, R.id.tvExamNumb, "field 'tvExamNumb'");
    // The description names both the field and the method because this view feeds both; the
    // listener is set on the found view, which is the same object as the cast field.
    view = finder.findRequiredView(source, R.id.btnTurnDepart, "field 'btnTurnDepart' and method 'onViewClicked'");
    target.btnTurnDepart = finder.castView(view, R.id.btnTurnDepart, "field 'btnTurnDepart'");
    // DebouncingOnClickListener ignores a click that comes too soon after another debounced click,
    // so a double tap does not open two screens; the fragment adds its own fast-click check on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDepartName, "field 'tvDepartName'");
    target.tvDepartName = finder.castView(view, R.id.tvDepartName, "field 'tvDepartName'");
    view = finder.findRequiredView(source, R.id.tvDepartAdress, "field 'tvDepartAdress'");
    target.tvDepartAdress = finder.castView(view, R.id.tvDepartAdress, "field 'tvDepartAdress'");
    view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpleDraweeView'");
    target.simpleDraweeView = finder.castView(view, R.id.simpe_view, "field 'simpleDraweeView'");
    view = finder.findRequiredView(source, R.id.webCommonExplain, "field 'webCommonExplain'");
    target.webCommonExplain = finder.castView(view, R.id.webCommonExplain, "field 'webCommonExplain'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.text_consule, "field 'layoutCallCenter' and method 'onViewClicked'");
    target.layoutCallCenter = finder.castView(view, R.id.text_consule, "field 'layoutCallCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = finder.castView(view, R.id.btnBuy, "field 'btnBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPriceOld, "field 'tvPriceOld'");
    target.tvPriceOld = finder.castView(view, R.id.tvPriceOld, "field 'tvPriceOld'");
    view = finder.findRequiredView(source, R.id.text_coupon_01, "field 'textCoupon01'");
    target.textCoupon01 = finder.castView(view, R.id.text_coupon_01, "field 'textCoupon01'");
    view = finder.findRequiredView(source, R.id.text_coupon_02, "field 'textCoupon02'");
    target.textCoupon02 = finder.castView(view, R.id.text_coupon_02, "field 'textCoupon02'");
    view = finder.findRequiredView(source, R.id.text_coupon_03, "field 'textCoupon03'");
    target.textCoupon03 = finder.castView(view, R.id.text_coupon_03, "field 'textCoupon03'");
    view = finder.findRequiredView(source, R.id.linear_get_coupon, "field 'linearGetCoupon' and method 'onViewClicked'");
    target.linearGetCoupon = finder.castView(view, R.id.linear_get_coupon, "field 'linearGetCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_coupon, "field 'viewCoupon'");
    // There is no castView here because the field is a plain View, so the found view is assigned
    // as is.
    target.viewCoupon = view;
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'");
    target.linearBottom = finder.castView(view, R.id.linear_bottom, "field 'linearBottom'");
    view = finder.findRequiredView(source, R.id.text_fit_people, "field 'textFitPeople'");
    target.textFitPeople = finder.castView(view, R.id.text_fit_people, "field 'textFitPeople'");
    view = finder.findRequiredView(source, R.id.recycle_grid, "field 'recycleGrid'");
    target.recycleGrid = finder.castView(view, R.id.recycle_grid, "field 'recycleGrid'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.tvExamName = null;
    target.tvPriceSmall = null;
    target.tvExamNumb = null;
    target.btnTurnDepart = null;
    target.tvDepartName = null;
    target.tvDepartAdress = null;
    target.simpleDraweeView = null;
    target.webCommonExplain = null;
    target.scrollView = null;
    target.layoutCallCenter = null;
    target.btnBuy = null;
    target.tvPriceOld = null;
    target.textCoupon01 = null;
    target.textCoupon02 = null;
    target.textCoupon03 = null;
    target.linearGetCoupon = null;
    target.viewCoupon = null;
    target.linearBottom = null;
    target.textFitPeople = null;
    target.recycleGrid = null;
  }
}
