/*
 * ButterKnife binder for the adapter's row holder. bind looks up five views by id in the row and
 * casts each to its field's type; findRequiredView fails, quoting the given field description, if
 * the layout lacks an id. unbind clears the same five fields.
 */
package com.zennezo.plamexam.view.report.exception;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class ExceptionReportAdapter$MyViewHolder$$ViewBinder<T extends ExceptionReportAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears only in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.linear_single, "field 'linearSingle'");
    target.linearSingle = finder.castView(view, R.id.linear_single, "field 'linearSingle'");
    view = finder.findRequiredView(source, R.id.text_quan, "field 'textQuan'");
    target.textQuan = finder.castView(view, R.id.text_quan, "field 'textQuan'");
    view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
    target.simpeView = finder.castView(view, R.id.simpe_view, "field 'simpeView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views once it is unbound.
    target.textName = null;
    target.cb = null;
    target.linearSingle = null;
    target.textQuan = null;
    target.simpeView = null;
  }
}
