/*
 * Links each of the list row holder's seven fields to its view in the row layout, and clears them
 * again on unbind. ButterKnife.bind on the holder finds this class by name and calls bind.
 */
package com.zennezo.plamexam.view.healthexam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ExamSingleListAdapter$MyViewHolder$$ViewBinder<T extends ExamSingleListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the source has no view with this id, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.exam_person_name, "field 'examPersonName'");
    // castView throws, with the same description, if the found view is not of the field's type,
    // here TextView.
    target.examPersonName = (TextView) finder.castView(view, R.id.exam_person_name, "field 'examPersonName'");
    view = finder.findRequiredView(source, R.id.exam_status, "field 'examStatusText'");
    target.examStatusText = (TextView) finder.castView(view, R.id.exam_status, "field 'examStatusText'");
    view = finder.findRequiredView(source, R.id.exam_item_name, "field 'examItemName'");
    target.examItemName = (TextView) finder.castView(view, R.id.exam_item_name, "field 'examItemName'");
    view = finder.findRequiredView(source, R.id.exam_ins_name, "field 'examInsName'");
    target.examInsName = (TextView) finder.castView(view, R.id.exam_ins_name, "field 'examInsName'");
    view = finder.findRequiredView(source, R.id.appointment_btn, "field 'appointmentBtn'");
    target.appointmentBtn = (TextView) finder.castView(view, R.id.appointment_btn, "field 'appointmentBtn'");
    view = finder.findRequiredView(source, R.id.exam_date, "field 'examDate'");
    target.examDate = (TextView) finder.castView(view, R.id.exam_date, "field 'examDate'");
    view = finder.findRequiredView(source, R.id.item_wrap, "field 'itemWrap'");
    // The row wrapper is the one field cast to LinearLayout, and the adapter puts the row-tap
    // listener on it.
    target.itemWrap = (LinearLayout) finder.castView(view, R.id.item_wrap, "field 'itemWrap'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the views be collected once unbound, so the holder must be bound
    // again before use.
    target.examPersonName = null;
    target.examStatusText = null;
    target.examItemName = null;
    target.examInsName = null;
    target.appointmentBtn = null;
    target.examDate = null;
    target.itemWrap = null;
  }
}
