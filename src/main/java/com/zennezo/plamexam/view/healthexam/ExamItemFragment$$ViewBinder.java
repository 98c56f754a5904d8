/*
 * ButterKnife binder for ExamItemFragment that looks up the required web_view in the source view,
 * stores it in webViewContent, and clears that field again on unbind.
 */
package com.zennezo.plamexam.view.healthexam;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ExamItemFragment$$ViewBinder<T extends ExamItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Throws instead of binding null if the layout has no web_view.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webViewContent'");
    target.webViewContent = finder.castView(view, R.id.web_view, "field 'webViewContent'");
  }

  @Override
  public void unbind(T target) {
    target.webViewContent = null;
  }
}
