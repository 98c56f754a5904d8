/*
 * Assigns PlaceholderFragment's calendarView from the view with id calendar_view when the fragment
 * binds, and clears it on unbind. A layout without that id fails binding with an error naming the
 * field.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PlaceholderFragment$$ViewBinder<T extends com.zennezo.plamexam.view.healthexam.reserve.PlaceholderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calendar_view, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendar_view, "field 'calendarView'");
  }

  @Override public void unbind(T target) {
    target.calendarView = null;
  }
}
