/*
 * Wires the views of a goods_item_layout row into GoodsListAdapter.MyViewHolder: bind finds eight
 * ids in the row and stores them in the holder's fields, and unbind clears the same eight fields
 * to null so the holder no longer references the row's views. The holder constructor reaches bind
 * through ButterKnife.bind, so all fields are set before any onBindViewHolder call.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class GoodsListAdapter$MyViewHolder$$ViewBinder<T extends GoodsListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent; castView
    // then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relative_layout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    // viewXian is declared as a plain View, so the found view is stored without a cast.
    target.viewXian = view;
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvDoctorName = finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");
    view = finder.findRequiredView(source, R.id.linear_good, "field 'linearGood'");
    target.linearGood = finder.castView(view, R.id.linear_good, "field 'linearGood'");
  }

  @Override
  public void unbind(T target) {
    target.imgIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.relativeLayout = null;
    target.viewXian = null;
    target.tvDoctorName = null;
    target.linearGood = null;
  }
}
