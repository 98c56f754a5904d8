/*
 * Binds the four views of a doctor list row to the matching fields of
 * PaiWeiDoctorAdapter.MyViewholder, and clears those fields again on unbind.
 */
package com.zennezo.plamexam.view.order.pushorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class PaiWeiDoctorAdapter$MyViewholder$$ViewBinder<T extends PaiWeiDoctorAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup takes the view with the given id from source and casts it to the field's declared
   * type. If the view is absent, it fails with a message naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imgUser = finder.castView(finder.findRequiredView(source, R.id.img_user, "field 'imgUser'"), R.id.img_user, "field 'imgUser'");
    target.textDoctor = finder.castView(finder.findRequiredView(source, R.id.text_doctor, "field 'textDoctor'"), R.id.text_doctor, "field 'textDoctor'");
    target.textHos = finder.castView(finder.findRequiredView(source, R.id.text_hos, "field 'textHos'"), R.id.text_hos, "field 'textHos'");
    target.textCount = finder.castView(finder.findRequiredView(source, R.id.text_count, "field 'textCount'"), R.id.text_count, "field 'textCount'");
  }

  /**
   * Nulling the fields lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgUser = null;
    target.textDoctor = null;
    target.textHos = null;
    target.textCount = null;
  }
}
