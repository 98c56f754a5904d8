/*
 * Binds the seven @Bind fields of MedicineFeedBackFragment to views of its inflated layout: for
 * each id, bind looks up a required view and casts it to the field's type, and unbind nulls the
 * same fields. ButterKnife.bind in the fragment's onCreateView drives bind, and ButterKnife.unbind
 * in onDestroyView drives unbind.
 */
package com.zennezo.plamexam.view.chinesemedicine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class MedicineFeedBackFragment$$ViewBinder<T extends MedicineFeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding with the quoted field description when the id is absent from
    // the layout, so a layout lacking any of these ids stops here rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.record_feedback, "field 'recordFeedback'");
    // castView also carries the id and description, so a view of the wrong class is reported
    // against the named field.
    target.recordFeedback = (TextView) finder.castView(view, R.id.record_feedback, "field 'recordFeedback'");
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvDoctorName = (TextView) finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");
    view = finder.findRequiredView(source, R.id.record_answer_data, "field 'recordAnswerData'");
    target.recordAnswerData = (TextView) finder.castView(view, R.id.record_answer_data, "field 'recordAnswerData'");
    view = finder.findRequiredView(source, R.id.img_depart, "field 'imgDepart'");
    target.imgDepart = (SimpleDraweeView) finder.castView(view, R.id.img_depart, "field 'imgDepart'");
    view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'");
    target.doctorName = (TextView) finder.castView(view, R.id.doctor_name, "field 'doctorName'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.linear_goods, "field 'linearGoods'");
    target.linearGoods = (LinearLayout) finder.castView(view, R.id.linear_goods, "field 'linearGoods'");
  }

  @Override
  public void unbind(T target) {
    target.recordFeedback = null;
    target.tvDoctorName = null;
    target.recordAnswerData = null;
    target.imgDepart = null;
    target.doctorName = null;
    target.recycleView = null;
    target.linearGoods = null;
  }
}
