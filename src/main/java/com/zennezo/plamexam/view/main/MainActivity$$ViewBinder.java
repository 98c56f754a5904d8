/*
 * Connects MainActivity's two layout views to its fields. bind looks up each id through the
 * Finder, casts the view to the field's type and assigns it. unbind sets both fields back to null.
 */
package com.zennezo.plamexam.view.main;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description is passed along so that a missing required view can be reported by
    // field name.
    view = finder.findRequiredView(source, R.id.frameContent, "field 'frameContent'");
    target.frameContent = finder.castView(view, R.id.frameContent, "field 'frameContent'");
    view = finder.findRequiredView(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'");
    target.bottomNavigationView = finder.castView(view, R.id.bottom_navigation_view, "field 'bottomNavigationView'");
  }

  @Override
  public void unbind(T target) {
    target.frameContent = null;
    target.bottomNavigationView = null;
  }
}
