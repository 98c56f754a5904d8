/*
 * Binds the seven views of one list row into the matching fields of
 * IndicatorOneMoneyListAdapter.MyViewHolder by resource id, and clears those fields again on
 * unbind.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class IndicatorOneMoneyListAdapter$MyViewHolder$$ViewBinder<T extends IndicatorOneMoneyListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails with the quoted field name in its error if the id is not found
    // under source, and castView then converts the found view to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.doctor_content, "field 'doctorContent'");
    target.doctorContent = finder.castView(view, R.id.doctor_content, "field 'doctorContent'");
    view = finder.findRequiredView(source, R.id.img_bro, "field 'imgBro'");
    target.imgBro = finder.castView(view, R.id.img_bro, "field 'imgBro'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'textDes'");
    target.textDes = finder.castView(view, R.id.text_des, "field 'textDes'");
    view = finder.findRequiredView(source, R.id.relative_click, "field 'relativeClick'");
    target.relativeClick = finder.castView(view, R.id.relative_click, "field 'relativeClick'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.text_free_consule, "field 'textFreeConsule'");
    target.textFreeConsule = finder.castView(view, R.id.text_free_consule, "field 'textFreeConsule'");
    view = finder.findRequiredView(source, R.id.text_jiedu, "field 'textJiedu'");
    target.textJiedu = finder.castView(view, R.id.text_jiedu, "field 'textJiedu'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is set back to null here, so the holder keeps no references to the
    // row views after unbind; any field added to bind needs a matching line here.
    target.doctorContent = null;
    target.imgBro = null;
    target.textDes = null;
    target.relativeClick = null;
    target.textTime = null;
    target.textFreeConsule = null;
    target.textJiedu = null;
  }
}
