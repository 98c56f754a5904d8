/*
 * Binds the views of the submit-order fragment's layout onto its package-visible fields and
 * connects five clickable views to the fragment's single onViewClicked handler. bind looks each
 * view up by resource id in the given source, casts it to the field's type and stores it, so it
 * must run after the layout is inflated and before any field is read; ButterKnife.bind in
 * onCreateView drives it. unbind, reached through ButterKnife.unbind in onDestroyView, clears the
 * same fields so the fragment stops referencing the destroyed view tree.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;

/**
 * Typed on T so the same binder serves PushPhysicalGoodsFragment or any subclass; fields are
 * assigned directly, which works because they are package-private and this class is in the same
 * package.
 */
public class PushPhysicalGoodsFragment$$ViewBinder<T extends PushPhysicalGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address_big, "field 'tvAddressBig'");
    target.tvAddressBig = finder.<TextView>castView(view, R.id.tv_address_big, "field 'tvAddressBig'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.<TextView>castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.<SimpleDraweeView>castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout'");
    target.relativeLayout = finder.<RelativeLayout>castView(view, R.id.relative_layout, "field 'relativeLayout'");
    // One lookup serves both the textCouponState field and its click listener, which is why the
    // description names both uses.
    view = finder.findRequiredView(source, R.id.text_coupon_state, "field 'textCouponState' and method 'onViewClicked'");
    target.textCouponState = finder.<TextView>castView(view, R.id.text_coupon_state, "field 'textCouponState'");
    // DebouncingOnClickListener filters out rapid repeat taps before they reach onViewClicked;
    // every clickable view here is wrapped the same way and calls the same handler, which tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_real_all_price, "field 'tvRealAllPrice'");
    target.tvRealAllPrice = finder.<TextView>castView(view, R.id.tv_real_all_price, "field 'tvRealAllPrice'");
    view = finder.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin'");
    target.cbWeixin = finder.<CheckBox>castView(view, R.id.cb_weixin, "field 'cbWeixin'");
    view = finder.findRequiredView(source, R.id.cb_zhifubao, "field 'cbZhifubao'");
    target.cbZhifubao = finder.<CheckBox>castView(view, R.id.cb_zhifubao, "field 'cbZhifubao'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.<TextView>castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_all_price, "field 'textAllPrice'");
    target.textAllPrice = finder.<TextView>castView(view, R.id.text_all_price, "field 'textAllPrice'");
    // viewXian and viewXian_01 are declared as plain View, so the found view is stored without
    // castView.
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.viewXian = view;
    view = finder.findRequiredView(source, R.id.view_xian_01, "field 'viewXian_01'");
    target.viewXian_01 = view;
    view = finder.findRequiredView(source, R.id.linear_select_address, "field 'linearSelectAddress' and method 'onViewClicked'");
    target.linearSelectAddress = finder.<LinearLayout>castView(view, R.id.linear_select_address, "field 'linearSelectAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.<EditTextWithDel>castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.<EditTextWithDel>castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.linear_msg, "field 'linearMsg'");
    target.linearMsg = finder.<LinearLayout>castView(view, R.id.linear_msg, "field 'linearMsg'");
    view = finder.findRequiredView(source, R.id.text_exam_tishi, "field 'textExamTiShi'");
    target.textExamTiShi = finder.<TextView>castView(view, R.id.text_exam_tishi, "field 'textExamTiShi'");
    view = finder.findRequiredView(source, R.id.text_buy_title, "field 'textBuyTitle'");
    target.textBuyTitle = finder.<TextView>castView(view, R.id.text_buy_title, "field 'textBuyTitle'");
    view = finder.findRequiredView(source, R.id.text_attention, "field 'textAttention'");
    target.textAttention = finder.<TextView>castView(view, R.id.text_attention, "field 'textAttention'");
    // linear_weixin and linear_zhifubao get only a listener and no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.linear_weixin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_zhifubao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the 21 fields set in bind; the click listeners are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvAddressBig = null;
    target.tvAddress = null;
    target.imgIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.relativeLayout = null;
    target.textCouponState = null;
    target.tvRealAllPrice = null;
    target.cbWeixin = null;
    target.cbZhifubao = null;
    target.btnConfirm = null;
    target.textAllPrice = null;
    target.viewXian = null;
    target.viewXian_01 = null;
    target.linearSelectAddress = null;
    target.editName = null;
    target.editPhone = null;
    target.linearMsg = null;
    target.textExamTiShi = null;
    target.textBuyTitle = null;
    target.textAttention = null;
  }
}
