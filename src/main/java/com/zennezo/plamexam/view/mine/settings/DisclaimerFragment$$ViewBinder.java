/*
 * Binds the WebView field of DisclaimerFragment by id and clears it again on unbind.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class DisclaimerFragment$$ViewBinder<T extends DisclaimerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws when the layout has no R.id.webview; the description string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
