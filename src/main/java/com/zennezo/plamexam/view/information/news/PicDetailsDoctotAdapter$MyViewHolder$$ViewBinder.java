/*
 * Fills the six view fields of a PicDetailsDoctotAdapter.MyViewHolder from its row layout and
 * clears them again. bind looks each id up in the source with findRequiredView, passing a
 * description that names the field for its error message, then casts the found view to that
 * field's declared type. unbind sets the same six fields back to null so the holder stops
 * referencing the row's views.
 */
package com.zennezo.plamexam.view.information.news;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class PicDetailsDoctotAdapter$MyViewHolder$$ViewBinder<T extends PicDetailsDoctotAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field for onBindViewHolder to hit.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.doctorHeadImg = finder.castView((View) finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'"), R.id.doctor_head_img, "field 'doctorHeadImg'");
    target.doctorName = finder.castView((View) finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'"), R.id.doctor_name, "field 'doctorName'");
    target.doctorHos = finder.castView((View) finder.findRequiredView(source, R.id.doctor_hos, "field 'doctorHos'"), R.id.doctor_hos, "field 'doctorHos'");
    target.doctorConsule = finder.castView((View) finder.findRequiredView(source, R.id.doctor_consule, "field 'doctorConsule'"), R.id.doctor_consule, "field 'doctorConsule'");
    target.doctorContent = finder.castView((View) finder.findRequiredView(source, R.id.doctor_content, "field 'doctorContent'"), R.id.doctor_content, "field 'doctorContent'");
    target.linearBigClick = finder.castView((View) finder.findRequiredView(source, R.id.linear_big_click, "field 'linearBigClick'"), R.id.linear_big_click, "field 'linearBigClick'");
  }

  /**
   * Clears exactly the fields assigned in bind; a field added there must be nulled here too.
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
