/*
 * Binds the views of one doctor row to the fields of DoctorHomeListAdapter.MyViewHolder, and later
 * releases them. bind looks up each view by id in source through the ButterKnife Finder, casts it
 * to the field's declared type and assigns it to the target. unbind sets all thirteen fields back
 * to null. Every lookup is required, so the row layout must contain each of these ids.
 */
package com.zennezo.plamexam.view.apphome.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class DoctorHomeListAdapter$MyViewHolder$$ViewBinder<T extends DoctorHomeListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field description
    // is used in that error message.
    view = finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'");
    // castView checks that the found view fits the field type, so a layout that uses another
    // widget class for this id fails here rather than at first use.
    target.doctorHeadImg = (SimpleDraweeView) finder.castView(view, R.id.doctor_head_img, "field 'doctorHeadImg'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = (TextView) finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_hosptial, "field 'textHosptial'");
    target.textHosptial = (TextView) finder.castView(view, R.id.text_hosptial, "field 'textHosptial'");
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = (TextView) finder.castView(view, R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.doctor_item, "field 'doctorItem'");
    target.doctorItem = (LinearLayout) finder.castView(view, R.id.doctor_item, "field 'doctorItem'");
    view = finder.findRequiredView(source, R.id.text_good, "field 'text_good'");
    target.text_good = (TextView) finder.castView(view, R.id.text_good, "field 'text_good'");
    view = finder.findRequiredView(source, R.id.tel_service, "field 'telService'");
    target.telService = (LinearLayout) finder.castView(view, R.id.tel_service, "field 'telService'");
    view = finder.findRequiredView(source, R.id.tel_service_price, "field 'telServicePrice'");
    target.telServicePrice = (TextView) finder.castView(view, R.id.tel_service_price, "field 'telServicePrice'");
    view = finder.findRequiredView(source, R.id.tel_service_name, "field 'telServiceName'");
    target.telServiceName = (TextView) finder.castView(view, R.id.tel_service_name, "field 'telServiceName'");
    view = finder.findRequiredView(source, R.id.img_service, "field 'imgService'");
    target.imgService = (LinearLayout) finder.castView(view, R.id.img_service, "field 'imgService'");
    view = finder.findRequiredView(source, R.id.img_service_price, "field 'imgServicePrice'");
    target.imgServicePrice = (TextView) finder.castView(view, R.id.img_service_price, "field 'imgServicePrice'");
    view = finder.findRequiredView(source, R.id.img_service_name, "field 'imgServiceName'");
    target.imgServiceName = (TextView) finder.castView(view, R.id.img_service_name, "field 'imgServiceName'");
    view = finder.findRequiredView(source, R.id.vertical_line, "field 'verticalLine'");
    // verticalLine is declared as a plain View, so it is assigned without a cast.
    target.verticalLine = view;
  }

  @Override
  public void unbind(T target) {
    // Only the holder's references are cleared; the views themselves and their listeners are not
    // touched.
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
