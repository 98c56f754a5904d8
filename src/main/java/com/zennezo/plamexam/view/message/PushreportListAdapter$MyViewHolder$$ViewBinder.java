/*
 * Assigns the report row holder's avatar, customer name, report date, report name, check box and
 * container from the row layout on bind. Every one of the six ids is required, and unbind sets all
 * six fields to null.
 */
package com.zennezo.plamexam.view.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class PushreportListAdapter$MyViewHolder$$ViewBinder<T extends PushreportListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imgDepart = finder.castView((View) finder.findRequiredView(source, R.id.img_depart, "field 'imgDepart'"), R.id.img_depart, "field 'imgDepart'");
    target.tvCName = finder.castView((View) finder.findRequiredView(source, R.id.tvCName, "field 'tvCName'"), R.id.tvCName, "field 'tvCName'");
    target.tvReportTime = finder.castView((View) finder.findRequiredView(source, R.id.tvReportTime, "field 'tvReportTime'"), R.id.tvReportTime, "field 'tvReportTime'");
    target.tvReportDepart = finder.castView((View) finder.findRequiredView(source, R.id.tvReportDepart, "field 'tvReportDepart'"), R.id.tvReportDepart, "field 'tvReportDepart'");
    // The check box and the row container bound next both receive click listeners in the adapter,
    // so both must stay bound.
    target.cb = finder.castView((View) finder.findRequiredView(source, R.id.cb, "field 'cb'"), R.id.cb, "field 'cb'");
    target.bigLinearLayout = finder.castView((View) finder.findRequiredView(source, R.id.big_linear_layout, "field 'bigLinearLayout'"), R.id.big_linear_layout, "field 'bigLinearLayout'");
  }

  /**
   * Unbind only drops these references; the listeners the adapter set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.imgDepart = null;
    target.tvCName = null;
    target.tvReportTime = null;
    target.tvReportDepart = null;
    target.cb = null;
    target.bigLinearLayout = null;
  }
}
