/*
 * Binds the eight views of one reservation row to a CompanyLoginListAdapter.MyViewHolder through
 * ButterKnife. bind looks up each id in the row layout, casts it to the field's type and stores
 * it. unbind sets every field back to null. Any id missing from the layout makes bind throw,
 * naming the field in the message.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

@SuppressWarnings("all")
public class CompanyLoginListAdapter$MyViewHolder$$ViewBinder<T extends com.zennezo.plamexam.view.companyappointment.CompanyLoginListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same find, cast and store steps repeat for each field. The quoted text serves only the
    // error message.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_status, "field 'textStatus'");
    target.textStatus = finder.castView(view, R.id.text_status, "field 'textStatus'");
    view = finder.findRequiredView(source, R.id.text_goods_name, "field 'textGoodsName'");
    target.textGoodsName = finder.castView(view, R.id.text_goods_name, "field 'textGoodsName'");
    view = finder.findRequiredView(source, R.id.text_goods_hosp, "field 'textGoodsHosp'");
    target.textGoodsHosp = finder.castView(view, R.id.text_goods_hosp, "field 'textGoodsHosp'");
    view = finder.findRequiredView(source, R.id.text_goods_date, "field 'textGoodsDate'");
    target.textGoodsDate = finder.castView(view, R.id.text_goods_date, "field 'textGoodsDate'");
    view = finder.findRequiredView(source, R.id.text_physical, "field 'textPhysical'");
    target.textPhysical = finder.castView(view, R.id.text_physical, "field 'textPhysical'");
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    // No cast is needed because the field is a plain View.
    target.viewXian = view;
    view = finder.findRequiredView(source, R.id.linear_bg, "field 'linearBg'");
    target.linearBg = finder.castView(view, R.id.linear_bg, "field 'linearBg'");
  }

  @Override
  public void unbind(T target) {
    target.textName = null;
    target.textStatus = null;
    target.textGoodsName = null;
    target.textGoodsHosp = null;
    target.textGoodsDate = null;
    target.textPhysical = null;
    target.viewXian = null;
    target.linearBg = null;
  }
}
