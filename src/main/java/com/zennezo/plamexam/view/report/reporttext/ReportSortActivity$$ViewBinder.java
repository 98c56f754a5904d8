/*
 * Binds the consult button and the example image of ReportSortActivity's layout into its fields;
 * unbind clears both again.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ReportSortActivity$$ViewBinder<T extends ReportSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Throws at bind time if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.btn_consult, "field 'btnConsult'");
    target.btnConsult = finder.castView(view, R.id.btn_consult, "field 'btnConsult'");
    view = finder.findRequiredView(source, R.id.img_ex, "field 'imgEx'");
    target.imgEx = finder.castView(view, R.id.img_ex, "field 'imgEx'");
  }

  /**
   * Releases both view references.
   */
  @Override public void unbind(T target) {
    target.btnConsult = null;
    target.imgEx = null;
  }
}
