/*
 * Binds the four views of BannerDetailFragment's layout to its fields and clears them again. For
 * each id, bind finds the view in the source, which fails with the quoted field name when that id
 * is missing, then casts it to the field's declared type.
 */
package com.zennezo.plamexam.view.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class BannerDetailFragment$$ViewBinder<T extends com.zennezo.plamexam.view.news.BannerDetailFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.WebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.WebView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport'");
    target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
  }

  /**
   * Nulls the same four fields, reached through ButterKnife.unbind in the fragment's
   * onDestroyView, so no view references remain after the view is torn down.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.tvTitle = null;
    target.tvAddReport = null;
    target.imgActionbarLeft = null;
  }
}
