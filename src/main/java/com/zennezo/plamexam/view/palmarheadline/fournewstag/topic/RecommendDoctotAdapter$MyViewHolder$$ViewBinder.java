/*
 * Finds the six views of one RecommendDoctotAdapter doctor row by id, stores them in
 * MyViewHolder's fields, and nulls those fields on unbind. The holder constructor's
 * ButterKnife.bind call reaches bind with the row view as source.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class RecommendDoctotAdapter$MyViewHolder$$ViewBinder<T extends RecommendDoctotAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: a missing id or a view of another type fails the bind, and the
   * quoted field name appears in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'");
    target.doctorHeadImg = (SimpleDraweeView) finder.castView(view, R.id.doctor_head_img, "field 'doctorHeadImg'");
    view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'");
    target.doctorName = (TextView) finder.castView(view, R.id.doctor_name, "field 'doctorName'");
    view = finder.findRequiredView(source, R.id.doctor_hos, "field 'doctorHos'");
    target.doctorHos = (TextView) finder.castView(view, R.id.doctor_hos, "field 'doctorHos'");
    view = finder.findRequiredView(source, R.id.doctor_consule, "field 'doctorConsule'");
    target.doctorConsule = (TextView) finder.castView(view, R.id.doctor_consule, "field 'doctorConsule'");
    view = finder.findRequiredView(source, R.id.doctor_content, "field 'doctorContent'");
    target.doctorContent = (TextView) finder.castView(view, R.id.doctor_content, "field 'doctorContent'");
    view = finder.findRequiredView(source, R.id.linear_big_click, "field 'linearBigClick'");
    target.linearBigClick = (RelativeLayout) finder.castView(view, R.id.linear_big_click, "field 'linearBigClick'");
  }

  /**
   * Nulls the same six fields bind set, so a field added there needs clearing here too.
   */
  @Override public void unbind(T target) {
    target.doctorHeadImg = null;
    target.doctorName = null;
    target.doctorHos = null;
    target.doctorConsule = null;
    target.doctorContent = null;
    target.linearBigClick = null;
  }
}
