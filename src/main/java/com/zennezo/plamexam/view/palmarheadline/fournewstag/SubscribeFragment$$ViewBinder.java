/*
 * Wires a SubscribeFragment to its inflated layout. bind looks up six required views by id and
 * casts each into the matching field on the target, and it attaches a click handler to the
 * more-subscriptions row. unbind clears those same six fields. The fragment binds in onCreateView
 * and unbinds in onDestroyView, so the fields hold views only between those two calls.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class SubscribeFragment$$ViewBinder<T extends SubscribeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // each id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.recycle_view_sub, "field 'recycleViewSub'");
    target.recycleViewSub = finder.castView(view, R.id.recycle_view_sub, "field 'recycleViewSub'");
    view = finder.findRequiredView(source, R.id.linear_more_sub, "field 'linearMoreSub' and method 'onViewClicked'");
    target.linearMoreSub = finder.castView(view, R.id.linear_more_sub, "field 'linearMoreSub'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.smart_refresh_view, "field 'smartRefreshView'");
    target.smartRefreshView = finder.castView(view, R.id.smart_refresh_view, "field 'smartRefreshView'");
    view = finder.findRequiredView(source, R.id.recycle_view_bootom, "field 'recycleViewBootom'");
    target.recycleViewBootom = finder.castView(view, R.id.recycle_view_bootom, "field 'recycleViewBootom'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollview'");
    target.nestedScrollview = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollview'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the view tree be released once the fragment's view is destroyed;
    // they stay null until bind runs again.
    target.recycleView = null;
    target.recycleViewSub = null;
    target.linearMoreSub = null;
    target.smartRefreshView = null;
    target.recycleViewBootom = null;
    target.nestedScrollview = null;
  }
}
