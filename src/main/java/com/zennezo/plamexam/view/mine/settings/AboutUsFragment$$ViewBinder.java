/*
 * Binds the banner view of AboutUsFragment by resource id when ButterKnife binds, and clears it
 * again on unbind.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.banner.XBanner;

public class AboutUsFragment$$ViewBinder<T extends AboutUsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws when the inflated layout has no R.id.banner; the description string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  @Override
  public void unbind(T target) {
    target.banner = null;
  }
}
