/*
 * Looks up the banner's pager and dot indicator by resource id in the inflated layout and casts
 * them into the target's fields, and unbind clears both fields; bind must run before either field
 * is read.
 */
package com.zennezo.plamexam.common.autobanner;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class Banner$$ViewBinder<T extends com.zennezo.plamexam.common.autobanner.Banner> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.layer_dots, "field 'layerDots'");
    target.layerDots = finder.castView(view, R.id.layer_dots, "field 'layerDots'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.layerDots = null;
  }
}
