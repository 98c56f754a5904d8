/*
 * Wires the holder's image field to the view with id simpe_view when ButterKnife binds it, and
 * clears that field on unbind.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class JustFitPeopleAdapter$MyViewHolder$$ViewBinder<T extends JustFitPeopleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the view is absent; the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
    target.simpeView = finder.castView(view, R.id.simpe_view, "field 'simpeView'");
  }

  @Override public void unbind(T target) {
    target.simpeView = null;
  }
}
