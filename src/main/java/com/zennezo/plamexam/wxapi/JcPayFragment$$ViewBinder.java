/*
 * ButterKnife binder that finds the web view and the left action-bar image in the fragment's
 * inflated root and assigns them to its package-private fields. unbind nulls them again and is
 * reached through ButterKnife.unbind in onDestroyView.
 */
package com.zennezo.plamexam.wxapi;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class JcPayFragment$$ViewBinder<T extends JcPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.imgActionbarLeft = null;
  }
}
