/*
 * Binds TopicFragment's recycle_view and smart_refresh_view into the matching fields and nulls
 * both on unbind, pairing with the fragment's bind in onCreateView and unbind in onDestroyView.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class TopicFragment$$ViewBinder<T extends TopicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh_view, "field 'smartRefreshView'");
    target.smartRefreshView = finder.castView(view, R.id.smart_refresh_view, "field 'smartRefreshView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, which the fragment's null check before finishRefresh
    // relies on.
    target.recycleView = null;
    target.smartRefreshView = null;
  }
}
