/*
 * Binds the list row's views into its holder. bind finds all eight ids in the row and casts seven
 * of them to TextView or LinearLayout. The divider is kept as a plain View. unbind clears all
 * eight fields.
 */
package com.zennezo.plamexam.view.report.get;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ReportGetRecordListAdapter$MyViewHolder$$ViewBinder<T extends com.zennezo.plamexam.view.report.get.ReportGetRecordListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field in the error raised when the id is missing or the
    // cast does not match.
    view = (View) finder.findRequiredView(source, R.id.text_get_time, "field 'textGetTime'");
    target.textGetTime = (TextView) finder.castView(view, R.id.text_get_time, "field 'textGetTime'");
    view = (View) finder.findRequiredView(source, R.id.text_get_status, "field 'textGetStatus'");
    target.textGetStatus = (TextView) finder.castView(view, R.id.text_get_status, "field 'textGetStatus'");
    view = (View) finder.findRequiredView(source, R.id.text_get_name, "field 'textGetName'");
    target.textGetName = (TextView) finder.castView(view, R.id.text_get_name, "field 'textGetName'");
    view = (View) finder.findRequiredView(source, R.id.text_get_hos, "field 'textGetHos'");
    target.textGetHos = (TextView) finder.castView(view, R.id.text_get_hos, "field 'textGetHos'");
    view = (View) finder.findRequiredView(source, R.id.text_get_refuse, "field 'textGetRefuse'");
    target.textGetRefuse = (TextView) finder.castView(view, R.id.text_get_refuse, "field 'textGetRefuse'");
    view = (View) finder.findRequiredView(source, R.id.linear_get_extras, "field 'linearGetExtras'");
    target.linearGetExtras = (LinearLayout) finder.castView(view, R.id.linear_get_extras, "field 'linearGetExtras'");
    // The field name textGetOprater does not follow the id text_get_operator. Renaming either one
    // must be matched here, in the holder's @Bind annotation and in the layout.
    view = (View) finder.findRequiredView(source, R.id.text_get_operator, "field 'textGetOprater'");
    target.textGetOprater = (TextView) finder.castView(view, R.id.text_get_operator, "field 'textGetOprater'");
    // There is no castView call because the divider field is typed View, so the found view is
    // assigned as is.
    view = (View) finder.findRequiredView(source, R.id.diver_bootom_xian, "field 'diverBootomXian'");
    target.diverBootomXian = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets a dropped holder release its views.
    target.textGetTime = null;
    target.textGetStatus = null;
    target.textGetName = null;
    target.textGetHos = null;
    target.textGetRefuse = null;
    target.linearGetExtras = null;
    target.textGetOprater = null;
    target.diverBootomXian = null;
  }
}
