/*
 * ButterKnife binder for ExamRecycleListAdapter.MyViewHolder: bind finds eight required views in a
 * list row and assigns them to the holder's fields, and unbind sets those same eight fields to
 * null. It runs once per holder, from the ButterKnife.bind call in the MyViewHolder constructor.
 * The lookups therefore happen when a row is created, not each time the row is bound to data.
 */
package com.zennezo.plamexam.view.healthexam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ExamRecycleListAdapter$MyViewHolder$$ViewBinder<T extends ExamRecycleListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description if the row layout lacks that id, so a
    // missing view fails when the holder is created rather than later in onBindViewHolder.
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
    view = finder.findRequiredView(source, R.id.linear_bg, "field 'linearBg'");
    target.linearBg = finder.castView(view, R.id.linear_bg, "field 'linearBg'");
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    // viewXian is declared as a plain View, so the found view is assigned without a cast.
    target.viewXian = view;
  }

  @Override
  public void unbind(T target) {
    target.textName = null;
    target.textStatus = null;
    target.textGoodsName = null;
    target.textGoodsHosp = null;
    target.textGoodsDate = null;
    target.textPhysical = null;
    target.linearBg = null;
    target.viewXian = null;
  }
}
