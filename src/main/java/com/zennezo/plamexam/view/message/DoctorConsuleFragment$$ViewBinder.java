/*
 * Connects DoctorConsuleFragment's two @Bind fields to views and releases them again. bind looks
 * up each id in source, fails with the given field name if it is missing, casts the view to the
 * field's type and assigns it. unbind sets both fields to null.
 */
package com.zennezo.plamexam.view.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;

public class DoctorConsuleFragment$$ViewBinder<T extends com.zennezo.plamexam.view.message.DoctorConsuleFragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The quoted text names the field in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");

    view = finder.findRequiredView(source, R.id.materia_refresh_doctor, "field 'materialRefreshLayout'");
    target.materialRefreshLayout = (MaterialRefreshLayout) finder.castView(view, R.id.materia_refresh_doctor, "field 'materialRefreshLayout'");

  }

  @Override
  public void unbind(final T target) {

    // Once these are null, any later use of the fields in the fragment would throw.
    target.recycleView = null;
    target.materialRefreshLayout = null;

  }
}
