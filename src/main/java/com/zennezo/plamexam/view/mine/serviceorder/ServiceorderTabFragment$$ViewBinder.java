/*
 * ButterKnife binder for ServiceorderTabFragment. bind finds tab_layout and view_pager under
 * source, casts them and stores them in the fragment's fields, and unbind clears both fields.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ServiceorderTabFragment$$ViewBinder<T extends ServiceorderTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing. The quoted field name is used only in the error
    // message.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
