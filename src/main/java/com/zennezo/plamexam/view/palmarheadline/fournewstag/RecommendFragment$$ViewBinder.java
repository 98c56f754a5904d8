/*
 * Binds the fragment's view fields to views in the source by resource id, and wires the two
 * clickable views to the fragment's click handler. bind looks up each required view, casts it to
 * the field's type and assigns it. Each message string names the field, and for clickable views
 * also the method, and appears in the error raised when a required view is absent. unbind clears
 * the same nine fields, so the fragment holds no views once its view is gone.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smart_refresh_view, "field 'smartRefreshView'");
    target.smartRefreshView = finder.castView(view, R.id.smart_refresh_view, "field 'smartRefreshView'");
    view = finder.findRequiredView(source, R.id.recycle_view_recommend, "field 'recycleViewRecommend'");
    target.recycleViewRecommend = finder.castView(view, R.id.recycle_view_recommend, "field 'recycleViewRecommend'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.linear_more_topic, "field 'linearMoreTopic' and method 'onViewClicked'");
    target.linearMoreTopic = finder.castView(view, R.id.linear_more_topic, "field 'linearMoreTopic'");
    // The debouncing listener forwards the click to onViewClicked, which tells linear_more_topic
    // and text_flush apart by id. The same listener shape is attached to text_flush below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.text_first_layout, "field 'textFirstlayout'");
    target.textFirstlayout = finder.castView(view, R.id.text_first_layout, "field 'textFirstlayout'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.text_flush, "field 'textFlush' and method 'onViewClicked'");
    target.textFlush = finder.castView(view, R.id.text_flush, "field 'textFlush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_flush, "field 'linearFlush'");
    target.linearFlush = finder.castView(view, R.id.linear_flush, "field 'linearFlush'");
  }

  /**
   * ButterKnife.unbind calls this from onDestroyView. It nulls every field that bind set, in the
   * same order, so the next bind on a reused root view starts from empty fields.
   */
  @Override public void unbind(T target) {
    target.smartRefreshView = null;
    target.recycleViewRecommend = null;
    target.banner = null;
    target.linearMoreTopic = null;
    target.recycleView = null;
    target.textFirstlayout = null;
    target.scrollView = null;
    target.textFlush = null;
    target.linearFlush = null;
  }
}
