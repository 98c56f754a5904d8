/*
 * Binds and releases the collection screen's tab strip and pager: bind finds each required view by
 * id and casts it into pagerTitle and viewPager, and unbind clears both fields.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.viewpagertitle.ViewPagerTitle;

public class CollectionFragment$$ViewBinder<T extends com.zennezo.plamexam.view.mine.collection.CollectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager_title, "field 'pagerTitle'");
    target.pagerTitle = finder.castView(view, R.id.pager_title, "field 'pagerTitle'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  /**
   * Both fields are cleared so the fragment holds no views after its layout is gone.
   */
  @Override public void unbind(T target) {
    target.pagerTitle = null;
    target.viewPager = null;
  }
}
