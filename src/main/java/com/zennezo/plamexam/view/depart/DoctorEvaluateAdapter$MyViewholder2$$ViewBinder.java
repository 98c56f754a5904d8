/*
 * Wires the view fields of a DoctorEvaluateAdapter.MyViewholder2 to the views inside its inflated
 * row layout, and clears them again. bind runs when the holder's constructor calls
 * ButterKnife.bind. It looks up each field by resource id in the given source and assigns it.
 * unbind sets the same thirteen fields back to null, so the holder stops referencing the row's
 * views.
 */
package com.zennezo.plamexam.view.depart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.expandtextview.ExpandTextView;

public class DoctorEvaluateAdapter$MyViewholder2$$ViewBinder<T extends DoctorEvaluateAdapter.MyViewholder2> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails the bind with
   * an error naming the quoted field instead of leaving that field null. castView then checks the
   * found view against the field's declared type; for example, R.id.text_work must be an
   * ExpandTextView.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_recycle_view, "field 'head_recycle_view'");
    target.head_recycle_view = finder.castView(view, R.id.head_recycle_view, "field 'head_recycle_view'");
    view = finder.findRequiredView(source, R.id.text_work, "field 'textWork'");
    target.textWork = finder.castView(view, R.id.text_work, "field 'textWork'");
    view = finder.findRequiredView(source, R.id.text_work_des, "field 'textWorkDes'");
    target.textWorkDes = finder.castView(view, R.id.text_work_des, "field 'textWorkDes'");
    view = finder.findRequiredView(source, R.id.text_reason, "field 'textReason'");
    target.textReason = finder.castView(view, R.id.text_reason, "field 'textReason'");
    view = finder.findRequiredView(source, R.id.linear_more_pingjia, "field 'linearMorePingjia'");
    target.linearMorePingjia = finder.castView(view, R.id.linear_more_pingjia, "field 'linearMorePingjia'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycle_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.text_service, "field 'textService'");
    target.textService = finder.castView(view, R.id.text_service, "field 'textService'");
    // viewXian, viewXianWorkdes and viewXianReason are declared as plain View, so the found view
    // is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.viewXian = view;
    view = finder.findRequiredView(source, R.id.text_work_title, "field 'textWorkTitle'");
    target.textWorkTitle = finder.castView(view, R.id.text_work_title, "field 'textWorkTitle'");
    view = finder.findRequiredView(source, R.id.text_workdes_title, "field 'textWorkdesTitle'");
    target.textWorkdesTitle = finder.castView(view, R.id.text_workdes_title, "field 'textWorkdesTitle'");
    view = finder.findRequiredView(source, R.id.text_reason_title, "field 'textReasonTitle'");
    target.textReasonTitle = finder.castView(view, R.id.text_reason_title, "field 'textReasonTitle'");
    view = finder.findRequiredView(source, R.id.view_xian_workdes, "field 'viewXianWorkdes'");
    target.viewXianWorkdes = view;
    view = finder.findRequiredView(source, R.id.view_xian_reason, "field 'viewXianReason'");
    target.viewXianReason = view;
  }

  /**
   * Nulls exactly the fields that bind set, in the same order. After this call the holder's view
   * fields cannot be used until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.head_recycle_view = null;
    target.textWork = null;
    target.textWorkDes = null;
    target.textReason = null;
    target.linearMorePingjia = null;
    target.recyclerView = null;
    target.textService = null;
    target.viewXian = null;
    target.textWorkTitle = null;
    target.textWorkdesTitle = null;
    target.textReasonTitle = null;
    target.viewXianWorkdes = null;
    target.viewXianReason = null;
  }
}
