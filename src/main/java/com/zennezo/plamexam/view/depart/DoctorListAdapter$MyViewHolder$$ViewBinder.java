/*
 * Wires the views of one doctor row into a DoctorListAdapter.MyViewHolder. bind looks up each id
 * under the source view, casts it to the type of the matching holder field and stores it, and
 * unbind sets the same thirteen fields back to null. ButterKnife.bind(this, mView) in the holder's
 * constructor uses this binder, so every field is set before onBindViewHolder reads it.
 */
package com.zennezo.plamexam.view.depart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class DoctorListAdapter$MyViewHolder$$ViewBinder<T extends DoctorListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated row layout, and the quoted
    // text only names the field in that error. As a result, a row layout missing any of these ids
    // fails as soon as the holder is created, not later when it is bound.
    view = finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'");
    // castView throws with the same description when the found view is not of the field's declared
    // type, here SimpleDraweeView.
    target.doctorHeadImg = finder.<SimpleDraweeView>castView(view, R.id.doctor_head_img, "field 'doctorHeadImg'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.<TextView>castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_hosptial, "field 'textHosptial'");
    target.textHosptial = finder.<TextView>castView(view, R.id.text_hosptial, "field 'textHosptial'");
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = finder.<TextView>castView(view, R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.doctor_item, "field 'doctorItem'");
    target.doctorItem = finder.<LinearLayout>castView(view, R.id.doctor_item, "field 'doctorItem'");
    view = finder.findRequiredView(source, R.id.text_good, "field 'text_good'");
    target.text_good = finder.<TextView>castView(view, R.id.text_good, "field 'text_good'");
    view = finder.findRequiredView(source, R.id.tel_service, "field 'telService'");
    target.telService = finder.<LinearLayout>castView(view, R.id.tel_service, "field 'telService'");
    view = finder.findRequiredView(source, R.id.tel_service_price, "field 'telServicePrice'");
    target.telServicePrice = finder.<TextView>castView(view, R.id.tel_service_price, "field 'telServicePrice'");
    view = finder.findRequiredView(source, R.id.tel_service_name, "field 'telServiceName'");
    target.telServiceName = finder.<TextView>castView(view, R.id.tel_service_name, "field 'telServiceName'");
    view = finder.findRequiredView(source, R.id.img_service, "field 'imgService'");
    target.imgService = finder.<LinearLayout>castView(view, R.id.img_service, "field 'imgService'");
    view = finder.findRequiredView(source, R.id.img_service_price, "field 'imgServicePrice'");
    target.imgServicePrice = finder.<TextView>castView(view, R.id.img_service_price, "field 'imgServicePrice'");
    view = finder.findRequiredView(source, R.id.img_service_name, "field 'imgServiceName'");
    target.imgServiceName = finder.<TextView>castView(view, R.id.img_service_name, "field 'imgServiceName'");
    view = finder.findRequiredView(source, R.id.vertical_line, "field 'verticalLine'");
    // verticalLine is declared as a plain View, so the found view is stored without a cast.
    target.verticalLine = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to its views; any later read of them gives
    // null.
    target.doctorHeadImg = null;
    target.textName = null;
    target.textHosptial = null;
    target.textType = null;
    target.doctorItem = null;
    target.text_good = null;
    target.telService = null;
    target.telServicePrice = null;
    target.telServiceName = null;
    target.imgService = null;
    target.imgServicePrice = null;
    target.imgServiceName = null;
    target.verticalLine = null;
  }
}
