/*
 * Looks up the tab strip, arrow image and pager by id, stores them in a
 * ClassificationDetailsFragment, and routes clicks on the fram_down view to the fragment's
 * onViewClicked. unbind nulls the three view fields but leaves the click listener on the view.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ClassificationDetailsFragment$$ViewBinder<T extends ClassificationDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tags_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tags_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.img_down, "field 'imgDown'");
    target.imgDown = finder.castView(view, R.id.img_down, "field 'imgDown'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.fram_down, "method 'onViewClicked'");
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.imgDown = null;
    target.viewPager = null;
  }
}
