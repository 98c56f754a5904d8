/*
 * Connects the fragment's seven annotated view fields to views in its layout for ButterKnife, and
 * clears them again on unbind.
 */
package com.zennezo.plamexam.view.depart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class DoctorDetailsSplashFragment$$ViewBinder<T extends com.zennezo.plamexam.view.depart.DoctorDetailsSplashFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair of calls finds one view by id and casts it to the field's type. findRequiredView
    // fails with the quoted field description if the id is absent, so a layout lacking any of
    // these ids breaks binding.
    View view;
    view = finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'");
    target.doctorHeadImg = finder.castView(view, R.id.doctor_head_img, "field 'doctorHeadImg'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_hosptial, "field 'textHosptial'");
    target.textHosptial = finder.castView(view, R.id.text_hosptial, "field 'textHosptial'");
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = finder.castView(view, R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.pingjia_recycle_view, "field 'pingjiaRecycleView'");
    target.pingjiaRecycleView = finder.castView(view, R.id.pingjia_recycle_view, "field 'pingjiaRecycleView'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_haoping, "field 'textHaoping'");
    target.textHaoping = finder.castView(view, R.id.text_haoping, "field 'textHaoping'");
  }

  @Override
  public void unbind(T target) {
    target.doctorHeadImg = null;
    target.textName = null;
    target.textHosptial = null;
    target.textType = null;
    target.pingjiaRecycleView = null;
    target.textTitle = null;
    target.textHaoping = null;
  }
}
