/*
 * Wires the views of a goods row into GoodsDetailsListAdapter.MyViewHolder: bind looks up five ids
 * in the inflated row and stores each in the matching holder field, and unbind sets the same five
 * fields back to null. The holder constructor reaches bind through ButterKnife.bind, so every
 * field is set before onBindViewHolder reads it.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class GoodsDetailsListAdapter$MyViewHolder$$ViewBinder<T extends GoodsDetailsListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: the quoted string names the field in the error raised when the id
    // is not in the row, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvDoctorName = finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");
  }

  @Override
  public void unbind(T target) {
    target.imgIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvDoctorName = null;
  }
}
