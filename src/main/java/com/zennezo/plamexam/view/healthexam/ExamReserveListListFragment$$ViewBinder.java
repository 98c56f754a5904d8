/*
 * Connects the list fragment's recycler view, retry frame, help text and login button to views
 * found in a layout source. The help text and the login button also get debouncing listeners that
 * call onViewClicked. unbind nulls all four fields. bind must run before the fragment reads any of
 * them.
 */
package com.zennezo.plamexam.view.healthexam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ExamReserveListListFragment$$ViewBinder<T extends com.zennezo.plamexam.view.healthexam.ExamReserveListListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycle_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rLayout, "field 'rLayout'");
    target.rLayout = finder.castView(view, R.id.rLayout, "field 'rLayout'");
    // One lookup serves both a field and a click handler, so the error description names both.
    view = finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onViewClicked'");
    target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked switches on the view id, so both clickable views share the same forwarding
    // body.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.rLayout = null;
    target.tvAddReport = null;
    target.btnLogin = null;
  }
}
