/*
 * Attaches the nine view fields of AllIndicatorExceptionItemAdapter.MyViewHolder to views found by
 * id in a row view, and nulls every one of them on unbind. Each lookup goes through
 * findRequiredView, which fails with the quoted field name when the id is missing, so every id
 * here must be present in exception_head_item_layout. Fields declared with a widget type are cast
 * with castView, so a layout view of a different type also fails during bind.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class AllIndicatorExceptionItemAdapter$MyViewHolder$$ViewBinder<T extends AllIndicatorExceptionItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_index_name, "field 'checkIndexName'");
    target.checkIndexName = finder.castView(view, R.id.check_index_name, "field 'checkIndexName'");
    view = finder.findRequiredView(source, R.id.check_index_value, "field 'checkIndexValue'");
    target.checkIndexValue = finder.castView(view, R.id.check_index_value, "field 'checkIndexValue'");
    view = finder.findRequiredView(source, R.id.text_index_fanwei, "field 'textIndexFanwei'");
    target.textIndexFanwei = finder.castView(view, R.id.text_index_fanwei, "field 'textIndexFanwei'");
    view = finder.findRequiredView(source, R.id.text_index_fanwei_value, "field 'textIndexFanweiValue'");
    target.textIndexFanweiValue = finder.castView(view, R.id.text_index_fanwei_value, "field 'textIndexFanweiValue'");
    view = finder.findRequiredView(source, R.id.linear_fanwei, "field 'linearFanwei'");
    target.linearFanwei = finder.castView(view, R.id.linear_fanwei, "field 'linearFanwei'");
    // viewXian and viewBigXian are declared as plain View, so the found view is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.viewXian = view;
    view = finder.findRequiredView(source, R.id.view_big_xian, "field 'viewBigXian'");
    target.viewBigXian = view;
    view = finder.findRequiredView(source, R.id.img_jingtan, "field 'imgJingtan'");
    target.imgJingtan = finder.castView(view, R.id.img_jingtan, "field 'imgJingtan'");
    view = finder.findRequiredView(source, R.id.linear_extra, "field 'linearExtra'");
    target.linearExtra = finder.castView(view, R.id.linear_extra, "field 'linearExtra'");
  }

  @Override
  public void unbind(T target) {
    // After these are cleared, the holder must be bound again before onBindViewHolder touches any
    // field.
    target.checkIndexName = null;
    target.checkIndexValue = null;
    target.textIndexFanwei = null;
    target.textIndexFanweiValue = null;
    target.linearFanwei = null;
    target.viewXian = null;
    target.viewBigXian = null;
    target.imgJingtan = null;
    target.linearExtra = null;
  }
}
