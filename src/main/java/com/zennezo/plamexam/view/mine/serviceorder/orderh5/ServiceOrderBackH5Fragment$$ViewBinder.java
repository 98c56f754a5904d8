/*
 * Binds ServiceOrderBackH5Fragment's webView field to the web_view view on bind and clears it on
 * unbind; binding fails if the layout lacks that id.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ServiceOrderBackH5Fragment$$ViewBinder<T extends com.zennezo.plamexam.view.mine.serviceorder.orderh5.ServiceOrderBackH5Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
