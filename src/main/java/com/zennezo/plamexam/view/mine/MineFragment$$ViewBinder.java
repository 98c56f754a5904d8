/*
 * Connects MineFragment to its inflated layout for ButterKnife. bind looks up fourteen views by id
 * and stores them in the fragment's package-visible fields. It then gives nineteen further views a
 * debouncing click listener that forwards to the fragment's single onClick, which tells them apart
 * by view id. Every lookup is required, so a layout that lacks one of these ids makes binding fail
 * at once instead of leaving a null field. MineFragment calls ButterKnife.bind right after
 * inflating and ButterKnife.unbind in onDestroyView, where the same fourteen fields are nulled
 * again.
 */
package com.zennezo.plamexam.view.mine;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type bound T lets this binder serve MineFragment and its subclasses; ButterKnife finds this
 * class through the $$ViewBinder suffix when bind is called on the fragment.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view handed to ButterKnife.bind and finder searches inside it;
   * target is the fragment whose fields and onClick receive the results.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, using the quoted text to name the field in
    // the error; castView then casts to the field's declared type and fails with the same text on
    // a type mismatch.
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser'");
    target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
    view = finder.findRequiredView(source, R.id.img_title_user, "field 'imgTitleUser'");
    target.imgTitleUser = finder.castView(view, R.id.img_title_user, "field 'imgTitleUser'");
    view = finder.findRequiredView(source, R.id.appbar_layout, "field 'appbarLayout'");
    target.appbarLayout = finder.castView(view, R.id.appbar_layout, "field 'appbarLayout'");
    view = finder.findRequiredView(source, R.id.tv_mine_title, "field 'tvMineTitle'");
    target.tvMineTitle = finder.castView(view, R.id.tv_mine_title, "field 'tvMineTitle'");
    // The layout's toolbar id fills the field named actionbarSearch; field names here do not
    // always follow the ids, so renaming an id means changing this line and the matching @Bind in
    // MineFragment together.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'actionbarSearch'");
    target.actionbarSearch = finder.castView(view, R.id.toolbar, "field 'actionbarSearch'");
    view = finder.findRequiredView(source, R.id.text_dingdan_count, "field 'textDingdanCount'");
    target.textDingdanCount = finder.castView(view, R.id.text_dingdan_count, "field 'textDingdanCount'");
    view = finder.findRequiredView(source, R.id.text_unservice, "field 'textUnservice'");
    target.textUnservice = finder.castView(view, R.id.text_unservice, "field 'textUnservice'");
    view = finder.findRequiredView(source, R.id.text_unevaluate, "field 'textUnevaluate'");
    target.textUnevaluate = finder.castView(view, R.id.text_unevaluate, "field 'textUnevaluate'");
    view = finder.findRequiredView(source, R.id.text_orderback, "field 'textOrderback'");
    target.textOrderback = finder.castView(view, R.id.text_orderback, "field 'textOrderback'");
    view = finder.findRequiredView(source, R.id.home_news_image, "field 'homeNewsImage'");
    target.homeNewsImage = finder.castView(view, R.id.home_news_image, "field 'homeNewsImage'");
    view = finder.findRequiredView(source, R.id.img_right_circle, "field 'imgRightCircle'");
    target.imgRightCircle = finder.castView(view, R.id.img_right_circle, "field 'imgRightCircle'");
    // smartRefreshLayout must already be set when MineFragment.onCreateView installs its refresh
    // listener and header, which is why binding runs first there.
    view = finder.findRequiredView(source, R.id.smart_refresh_view, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smart_refresh_view, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    // Views wired only for clicks use a 'method' description and are never stored on the fragment;
    // the local view variable is simply reused for each lookup.
    view = finder.findRequiredView(source, R.id.layoutUser, "method 'onClick'");
    // ButterKnife's debouncing listener drops further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so a fast double tap opens one screen, not two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Each listener forwards the clicked view unchanged; MineFragment.onClick switches on its
        // id, so every id wired here needs a case there or the click falls to default and does
        // nothing.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_order_unevaluate, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_pull_friend, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_comment, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_about_us, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_report_ex, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_yuyue, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_depart, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_order_unservice, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_shoucang, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_order_unpay, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_report, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_order_back, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_order, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_message, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_coupon, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fujian, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_advice, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // frame_left is the last click target; adding another means a new block here, the id in the
    // @OnClick list and a case in MineFragment.onClick.
    view = finder.findRequiredView(source, R.id.frame_left, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fourteen stored view fields, so a fragment kept after onDestroyView holds no
   * reference to the old views; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvUserName = null;
    target.imgUser = null;
    target.imgTitleUser = null;
    target.appbarLayout = null;
    target.tvMineTitle = null;
    target.actionbarSearch = null;
    target.textDingdanCount = null;
    target.textUnservice = null;
    target.textUnevaluate = null;
    target.textOrderback = null;
    target.homeNewsImage = null;
    target.imgRightCircle = null;
    target.smartRefreshLayout = null;
    target.imgActionbarLeft = null;
  }
}
