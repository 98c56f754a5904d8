/*
 * Connects a CompanyLoginFragment to its inflated layout through ButterKnife. bind looks up the
 * list and help views by id, stores them in the fragment's fields, and routes taps on the help
 * text to onViewClicked. unbind clears both fields so the fragment stops referencing the views
 * after they are torn down.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

@SuppressWarnings("all")
public class CompanyLoginFragment$$ViewBinder<T extends com.zennezo.plamexam.view.companyappointment.CompanyLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the field description, when the layout lacks this id, so a
    // mismatched layout fails here at bind time.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onViewClicked'");
    target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
    // Debounced, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.tvAddReport = null;
  }
}
