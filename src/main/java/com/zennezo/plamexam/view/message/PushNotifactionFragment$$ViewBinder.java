/*
 * Finds the notification list view in the inflated layout and assigns it on bind, which throws if
 * the id is missing. Unbind sets the field back to null.
 */
package com.zennezo.plamexam.view.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PushNotifactionFragment$$ViewBinder<T extends PushNotifactionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
  }
}
