/*
 * Attaches the view fields and the click handler of ReviewAdviceDetailsFragment to the views of an
 * inflated layout, and detaches them again. bind looks up each id in source through the Finder,
 * casts the view to the field's declared type and stores it on the target. unbind later sets every
 * one of the thirteen fields back to null, so the fragment holds no views after its view is gone.
 * Each field assigned in bind must also be cleared in unbind.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ReviewAdviceDetailsFragment$$ViewBinder<T extends ReviewAdviceDetailsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, carrying the quoted description, if the id is absent from source,
    // so every id below must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.img_user_header, "field 'imgUserHeader'");
    target.imgUserHeader = finder.castView(view, R.id.img_user_header, "field 'imgUserHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_title, "field 'tvUserTitle'");
    target.tvUserTitle = finder.castView(view, R.id.tv_user_title, "field 'tvUserTitle'");
    view = finder.findRequiredView(source, R.id.tv_user_hos, "field 'tvUserHos'");
    target.tvUserHos = finder.castView(view, R.id.tv_user_hos, "field 'tvUserHos'");
    view = finder.findRequiredView(source, R.id.tv_user_time, "field 'tvUserTime'");
    target.tvUserTime = finder.castView(view, R.id.tv_user_time, "field 'tvUserTime'");
    view = finder.findRequiredView(source, R.id.tv_user_content, "field 'tvUserContent'");
    target.tvUserContent = finder.castView(view, R.id.tv_user_content, "field 'tvUserContent'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'");
    target.doctorHeadImg = finder.castView(view, R.id.doctor_head_img, "field 'doctorHeadImg'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    // This single view is both stored in textConsule and given the click handler, which is why its
    // description names both the field and onViewClicked.
    view = finder.findRequiredView(source, R.id.text_consule, "field 'textConsule' and method 'onViewClicked'");
    target.textConsule = finder.castView(view, R.id.text_consule, "field 'textConsule'");
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // handled its next message, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.scroll_view, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.bottom_linear_layout, "field 'bottomLinearLayout'");
    target.bottomLinearLayout = finder.castView(view, R.id.bottom_linear_layout, "field 'bottomLinearLayout'");
    view = finder.findRequiredView(source, R.id.text_check_time, "field 'textCheckTime'");
    target.textCheckTime = finder.castView(view, R.id.text_check_time, "field 'textCheckTime'");
  }

  /**
   * Only the fields are cleared here; the click listener stays on the view, which is discarded
   * with the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.imgUserHeader = null;
    target.tvUserTitle = null;
    target.tvUserHos = null;
    target.tvUserTime = null;
    target.tvUserContent = null;
    target.recycleView = null;
    target.doctorHeadImg = null;
    target.textName = null;
    target.textTitle = null;
    target.textConsule = null;
    target.nestedScrollView = null;
    target.bottomLinearLayout = null;
    target.textCheckTime = null;
  }
}
