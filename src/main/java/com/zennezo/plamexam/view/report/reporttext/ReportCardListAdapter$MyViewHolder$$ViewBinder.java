/*
 * Finds each of sixteen views in a report-list row and assigns it to the matching field of the row
 * holder, then clears those fields again. bind looks up every id with findRequiredView and casts
 * the result with castView to the field's declared type, in a fixed order. unbind nulls the same
 * sixteen fields. The holder's constructor calls ButterKnife.bind, which runs bind, so the fields
 * are filled before any adapter code reads them.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.ItemMaskLayout;

/**
 * T is bounded to the holder type so bind can assign its fields directly. Those fields are
 * package-private, and this class sits in the same package, which is what makes the assignments
 * legal.
 */
public class ReportCardListAdapter$MyViewHolder$$ViewBinder<T extends com.zennezo.plamexam.view.report.reporttext.ReportCardListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines finds a view and then casts it.
    // If an id is missing from the row layout, findRequiredView fails with the quoted field
    // description, so binding stops there and later fields stay unset.
    View view;
    view = finder.findRequiredView(source, R.id.text_year, "field 'textYear'");
    // The description string is passed again so that a failed cast, where the view is not the
    // field's type, names the field in its error.
    target.textYear = finder.castView(view, R.id.text_year, "field 'textYear'");
    view = finder.findRequiredView(source, R.id.report_name, "field 'reportName'");
    target.reportName = finder.castView(view, R.id.report_name, "field 'reportName'");
    view = finder.findRequiredView(source, R.id.report_depart, "field 'reportDepart'");
    target.reportDepart = finder.castView(view, R.id.report_depart, "field 'reportDepart'");
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.img_depart, "field 'imgDepart'");
    target.imgDepart = finder.castView(view, R.id.img_depart, "field 'imgDepart'");
    view = finder.findRequiredView(source, R.id.cardview_report_01, "field 'cardviewReport01'");
    target.cardviewReport01 = finder.castView(view, R.id.cardview_report_01, "field 'cardviewReport01'");
    view = finder.findRequiredView(source, R.id.image_state, "field 'imageState'");
    target.imageState = finder.castView(view, R.id.image_state, "field 'imageState'");
    view = finder.findRequiredView(source, R.id.item_mask, "field 'itemMaskLayout'");
    target.itemMaskLayout = finder.castView(view, R.id.item_mask, "field 'itemMaskLayout'");
    view = finder.findRequiredView(source, R.id.unscramble_btn, "field 'unscrambleBtn'");
    target.unscrambleBtn = finder.castView(view, R.id.unscramble_btn, "field 'unscrambleBtn'");
    view = finder.findRequiredView(source, R.id.img_down, "field 'imgDown'");
    target.imgDown = finder.castView(view, R.id.img_down, "field 'imgDown'");
    view = finder.findRequiredView(source, R.id.linear_extra, "field 'linearExtra'");
    target.linearExtra = finder.castView(view, R.id.linear_extra, "field 'linearExtra'");
    view = finder.findRequiredView(source, R.id.custom_progress_view, "field 'customProgressView'");
    target.customProgressView = finder.castView(view, R.id.custom_progress_view, "field 'customProgressView'");
    view = finder.findRequiredView(source, R.id.linear_text_des, "field 'linearTextDes'");
    target.linearTextDes = finder.castView(view, R.id.linear_text_des, "field 'linearTextDes'");
    view = finder.findRequiredView(source, R.id.text_clock, "field 'textClock'");
    target.textClock = finder.castView(view, R.id.text_clock, "field 'textClock'");
    view = finder.findRequiredView(source, R.id.text_end_time_des, "field 'textEndTimeDes'");
    target.textEndTimeDes = finder.castView(view, R.id.text_end_time_des, "field 'textEndTimeDes'");
    view = finder.findRequiredView(source, R.id.text_attention, "field 'textAttention'");
    target.textAttention = finder.castView(view, R.id.text_attention, "field 'textAttention'");
  }

  @Override
  public void unbind(T target) {
    // Releasing every reference lets a discarded holder stop holding its views. After this call,
    // any read of these fields sees null until bind runs again.
    target.textYear = null;
    target.reportName = null;
    target.reportDepart = null;
    target.cbCheck = null;
    target.imgDepart = null;
    target.cardviewReport01 = null;
    target.imageState = null;
    target.itemMaskLayout = null;
    target.unscrambleBtn = null;
    target.imgDown = null;
    target.linearExtra = null;
    target.customProgressView = null;
    target.linearTextDes = null;
    target.textClock = null;
    target.textEndTimeDes = null;
    target.textAttention = null;
  }
}
