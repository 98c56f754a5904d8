/*
 * Binds the ten annotated views of SelectCouponListAdapter.MyViewholder to their layout ids when
 * ButterKnife.bind runs in the holder's constructor, and releases them again on unbind.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class SelectCouponListAdapter$MyViewholder$$ViewBinder<T extends SelectCouponListAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is looked up by id as a required view and then cast to the field's declared type. A
   * layout lacking one of these ids, or holding a view of an incompatible type, fails here with
   * the quoted field name in the message. Each lookup and assignment pair stands alone, so their
   * order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.money_count, "field 'moneyCount'");
    target.moneyCount = finder.castView(view, R.id.money_count, "field 'moneyCount'");
    view = finder.findRequiredView(source, R.id.use_terms, "field 'useTerms'");
    target.useTerms = finder.castView(view, R.id.use_terms, "field 'useTerms'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.date_able, "field 'dateAble'");
    target.dateAble = finder.castView(view, R.id.date_able, "field 'dateAble'");
    view = finder.findRequiredView(source, R.id.extend_part, "field 'extendPart'");
    target.extendPart = finder.castView(view, R.id.extend_part, "field 'extendPart'");
    view = finder.findRequiredView(source, R.id.coupon_left, "field 'couponLeft'");
    target.couponLeft = finder.castView(view, R.id.coupon_left, "field 'couponLeft'");
    view = finder.findRequiredView(source, R.id.coupon_type, "field 'couponType'");
    target.couponType = finder.castView(view, R.id.coupon_type, "field 'couponType'");
    view = finder.findRequiredView(source, R.id.up_down_btn, "field 'upDownBtn'");
    target.upDownBtn = finder.castView(view, R.id.up_down_btn, "field 'upDownBtn'");
    view = finder.findRequiredView(source, R.id.use_btn, "field 'useBtn'");
    target.useBtn = finder.castView(view, R.id.use_btn, "field 'useBtn'");
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer references the inflated views.
   */
  @Override public void unbind(T target) {
    target.moneyCount = null;
    target.useTerms = null;
    target.title = null;
    target.dateAble = null;
    target.extendPart = null;
    target.couponLeft = null;
    target.couponType = null;
    target.upDownBtn = null;
    target.useBtn = null;
    target.cbCheck = null;
  }
}
