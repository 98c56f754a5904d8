/*
 * Binds VideoAndNewsMoreFragment's list view and its more text view from the source, both
 * required, and wires a click on text_more to onViewClicked through a debouncing listener. unbind
 * only clears the two fields, while the click listener stays set on the view.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class VideoAndNewsMoreFragment$$ViewBinder<T extends VideoAndNewsMoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onViewClicked'");
    target.textMore = finder.castView(view, R.id.text_more, "field 'textMore'");
    // The listener captures target, so clicks reach the fragment instance that was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.textMore = null;
  }
}
