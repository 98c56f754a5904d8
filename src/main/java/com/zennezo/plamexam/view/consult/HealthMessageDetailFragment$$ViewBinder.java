/*
 * Attaches the layout's WebView and action-bar title view to HealthMessageDetailFragment's
 * mWebView and txtActionbarTitle, raising an error if either id is missing. unbind sets both
 * fields back to null.
 */
package com.zennezo.plamexam.view.consult;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class HealthMessageDetailFragment$$ViewBinder<T extends HealthMessageDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.WebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.WebView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
    target.txtActionbarTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
  }

  @Override public void unbind(T target) {
    // The fragment's onDestroyView destroys the WebView before calling unbind, because mWebView is
    // null after this line.
    target.mWebView = null;
    target.txtActionbarTitle = null;
  }
}
