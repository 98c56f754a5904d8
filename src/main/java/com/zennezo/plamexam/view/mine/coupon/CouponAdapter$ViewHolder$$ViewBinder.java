/*
 * Fills a CouponAdapter.ViewHolder with the eleven views of a coupon row, checking each one's
 * type. unbind nulls all eleven fields.
 */
package com.zennezo.plamexam.view.mine.coupon;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zennezo.plamexam.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Each line finds a required view by id and casts it to the declared field type. A missing id
    // or a wrong type throws, with the quoted field name in the message.
    target.moneyCount = finder.castView((View) finder.findRequiredView(source, R.id.money_count, "field 'moneyCount'"), R.id.money_count, "field 'moneyCount'");
    target.useTerms = finder.castView((View) finder.findRequiredView(source, R.id.use_terms, "field 'useTerms'"), R.id.use_terms, "field 'useTerms'");
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.dateAble = finder.castView((View) finder.findRequiredView(source, R.id.date_able, "field 'dateAble'"), R.id.date_able, "field 'dateAble'");
    target.extendPart = finder.castView((View) finder.findRequiredView(source, R.id.extend_part, "field 'extendPart'"), R.id.extend_part, "field 'extendPart'");
    target.couponLeft = finder.castView((View) finder.findRequiredView(source, R.id.coupon_left, "field 'couponLeft'"), R.id.coupon_left, "field 'couponLeft'");
    target.couponType = finder.castView((View) finder.findRequiredView(source, R.id.coupon_type, "field 'couponType'"), R.id.coupon_type, "field 'couponType'");
    // Both the id img_state and the field imageState go into the message.
    target.imageState = finder.castView((View) finder.findRequiredView(source, R.id.img_state, "field 'imageState'"), R.id.img_state, "field 'imageState'");
    target.upDownBtn = finder.castView((View) finder.findRequiredView(source, R.id.up_down_btn, "field 'upDownBtn'"), R.id.up_down_btn, "field 'upDownBtn'");
    target.imgNearDisable = finder.castView((View) finder.findRequiredView(source, R.id.img_near_disable, "field 'imgNearDisable'"), R.id.img_near_disable, "field 'imgNearDisable'");
    target.useBtn = finder.castView((View) finder.findRequiredView(source, R.id.use_btn, "field 'useBtn'"), R.id.use_btn, "field 'useBtn'");
  }

  @Override
  public void unbind(T target) {
    target.moneyCount = null;
    target.useTerms = null;
    target.title = null;
    target.dateAble = null;
    target.extendPart = null;
    target.couponLeft = null;
    target.couponType = null;
    target.imageState = null;
    target.upDownBtn = null;
    target.imgNearDisable = null;
    target.useBtn = null;
  }
}
