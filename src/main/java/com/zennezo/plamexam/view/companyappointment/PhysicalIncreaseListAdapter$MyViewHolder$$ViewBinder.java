/*
 * Looks up the four views of one list row by id and stores them in the holder's fields, so bind
 * must run before any of those fields is read. findRequiredView raises an error when an id is
 * missing from the row layout, and unbind sets every field back to null so the holder stops
 * referencing the row's views.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PhysicalIncreaseListAdapter$MyViewHolder$$ViewBinder<T extends PhysicalIncreaseListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument only names the field in the error message raised when the view is absent.
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.big_linear_layout, "field 'bigLinearLayout'");
    target.bigLinearLayout = finder.castView(view, R.id.big_linear_layout, "field 'bigLinearLayout'");
  }

  @Override public void unbind(T target) {
    target.cbCheck = null;
    target.textName = null;
    target.textPrice = null;
    target.bigLinearLayout = null;
  }
}
