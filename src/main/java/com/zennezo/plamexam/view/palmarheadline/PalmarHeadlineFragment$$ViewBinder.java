/*
 * Binds PalmarHeadlineFragment to views found in the given source. bind looks up each required id
 * and casts it into the matching target field. It also gives img_message a debounced click
 * listener that calls target.onViewClicked. unbind nulls the four view fields, so the fragment
 * keeps no views once its view is gone.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.ViewPagerFixed;
import com.zennezo.plamexam.common.viewpagertitle.ViewPagerTitle;

public class PalmarHeadlineFragment$$ViewBinder<T extends PalmarHeadlineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and castView fails on a wrong type; the quoted
    // text only names the member in that failure message, so the layout must hold all five ids.
    view = finder.findRequiredView(source, R.id.actionbar_search, "field 'actionbarSearch'");
    target.actionbarSearch = finder.castView(view, R.id.actionbar_search, "field 'actionbarSearch'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'viewPagerTitle'");
    target.viewPagerTitle = finder.castView(view, R.id.tab_layout, "field 'viewPagerTitle'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.img_right_circle, "field 'imgRightCircle'");
    target.imgRightCircle = finder.castView(view, R.id.img_right_circle, "field 'imgRightCircle'");
    view = finder.findRequiredView(source, R.id.img_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * img_message is never stored in a field, so only the four stored views need clearing here.
   */
  @Override
  public void unbind(T target) {
    target.actionbarSearch = null;
    target.viewPagerTitle = null;
    target.viewPager = null;
    target.imgRightCircle = null;
  }
}
