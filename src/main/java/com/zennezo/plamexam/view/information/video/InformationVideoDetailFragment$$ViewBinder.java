/*
 * Binds the views of InformationVideoDetailFragment to its fields and clears them again. bind
 * looks up each id in source through the Finder, casts the found view to the field's type and
 * stores it on target. Ids that also carry a click handler get a DebouncingOnClickListener that
 * forwards to target.onViewClicked, so eleven views share one method, which tells them apart by
 * id. unbind nulls the same fields, so any fragment code that runs after it must check a view for
 * null before using it.
 */
package com.zennezo.plamexam.view.information.video;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * T is bounded by the fragment type, so a subclass of the fragment binds through this same code;
 * the fields are assigned directly, which needs them to be non-private in the fragment.
 */
public class InformationVideoDetailFragment$$ViewBinder<T extends InformationVideoDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once, rather than returning null, when an id is absent from source.
   * A layout that drops any of these ids therefore breaks binding before the fragment runs
   * initView, and the description string is the text the failure names.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines reuses the local view: first the lookup, then castView, which checks the
    // view against the field's declared type. For example, video_view must be an NEVideoView or
    // binding fails here.
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    // The description names both the field and onViewClicked because this one view fills a field
    // and also gets a click listener below.
    view = finder.findRequiredView(source, R.id.mediacontroller_play_pause, "field 'mediacontrollerPlayPause' and method 'onViewClicked'");
    target.mediacontrollerPlayPause = finder.castView(view, R.id.mediacontroller_play_pause, "field 'mediacontrollerPlayPause'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so two very fast taps run onViewClicked once; onViewClicked adds its
    // own fast-double-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // p0 is the clicked view itself, and onViewClicked switches on its id to choose the
        // action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mediacontroller_time_current, "field 'mediacontrollerTimeCurrent'");
    target.mediacontrollerTimeCurrent = finder.castView(view, R.id.mediacontroller_time_current, "field 'mediacontrollerTimeCurrent'");
    view = finder.findRequiredView(source, R.id.mediacontroller_seekbar, "field 'mediacontrollerSeekbar'");
    target.mediacontrollerSeekbar = finder.castView(view, R.id.mediacontroller_seekbar, "field 'mediacontrollerSeekbar'");
    view = finder.findRequiredView(source, R.id.mediacontroller_time_total, "field 'mediacontrollerTimeTotal'");
    target.mediacontrollerTimeTotal = finder.castView(view, R.id.mediacontroller_time_total, "field 'mediacontrollerTimeTotal'");
    view = finder.findRequiredView(source, R.id.video_player_mute, "field 'videoPlayerMute' and method 'onViewClicked'");
    target.videoPlayerMute = finder.castView(view, R.id.video_player_mute, "field 'videoPlayerMute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // linearController is the control strip that the fragment slides up and down with a
    // translationY animation after playback starts and on touch.
    view = finder.findRequiredView(source, R.id.linear_controller, "field 'linearController'");
    target.linearController = finder.castView(view, R.id.linear_controller, "field 'linearController'");
    view = finder.findRequiredView(source, R.id.progressBar_state, "field 'progressBarState'");
    target.progressBarState = finder.castView(view, R.id.progressBar_state, "field 'progressBarState'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
    // text_state_button is the button shown with the connection notice; its click goes through
    // onViewClicked to play4GVideo.
    view = finder.findRequiredView(source, R.id.text_state_button, "field 'textStateButton' and method 'onViewClicked'");
    target.textStateButton = finder.castView(view, R.id.text_state_button, "field 'textStateButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_goback, "field 'imgGoback'");
    target.imgGoback = finder.castView(view, R.id.img_goback, "field 'imgGoback'");
    // img_collect is bound as a CheckBox, so a click toggles its checked state before
    // onViewClicked runs; the fragment later sets the state again from the favorite result.
    view = finder.findRequiredView(source, R.id.img_collect, "field 'imgCollect' and method 'onViewClicked'");
    target.imgCollect = finder.castView(view, R.id.img_collect, "field 'imgCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // text_scale_mode opens the popup with four scaling choices; the popup is anchored under this
    // same view.
    view = finder.findRequiredView(source, R.id.text_scale_mode, "field 'textScaleMode' and method 'onViewClicked'");
    target.textScaleMode = finder.castView(view, R.id.text_scale_mode, "field 'textScaleMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.big_relative_layout, "field 'bigRelativeLayout'");
    target.bigRelativeLayout = finder.castView(view, R.id.big_relative_layout, "field 'bigRelativeLayout'");
    view = finder.findRequiredView(source, R.id.video_detail_text, "field 'videoDetailText'");
    target.videoDetailText = finder.castView(view, R.id.video_detail_text, "field 'videoDetailText'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    // video_detail_recycle holds the recommended doctors list, and recycle_view_news further down
    // holds the related videos list.
    view = finder.findRequiredView(source, R.id.video_detail_recycle, "field 'videoDetailRecycle'");
    target.videoDetailRecycle = finder.castView(view, R.id.video_detail_recycle, "field 'videoDetailRecycle'");
    view = finder.findRequiredView(source, R.id.linear_doctor_message, "field 'linearDoctorMessage'");
    target.linearDoctorMessage = finder.castView(view, R.id.linear_doctor_message, "field 'linearDoctorMessage'");
    view = finder.findRequiredView(source, R.id.text_gaishu, "field 'textGaishu'");
    target.textGaishu = finder.castView(view, R.id.text_gaishu, "field 'textGaishu'");
    view = finder.findRequiredView(source, R.id.linear_gaishu, "field 'linearGaishu'");
    target.linearGaishu = finder.castView(view, R.id.linear_gaishu, "field 'linearGaishu'");
    view = finder.findRequiredView(source, R.id.tags_layout, "field 'tagsLayout'");
    target.tagsLayout = finder.castView(view, R.id.tags_layout, "field 'tagsLayout'");
    view = finder.findRequiredView(source, R.id.linear_tag, "field 'linearTag'");
    target.linearTag = finder.castView(view, R.id.linear_tag, "field 'linearTag'");
    view = finder.findRequiredView(source, R.id.recycle_view_news, "field 'recycleViewNews'");
    target.recycleViewNews = finder.castView(view, R.id.recycle_view_news, "field 'recycleViewNews'");
    view = finder.findRequiredView(source, R.id.linear_more_tuijian, "field 'linearMoreTuijian'");
    target.linearMoreTuijian = finder.castView(view, R.id.linear_more_tuijian, "field 'linearMoreTuijian'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
    target.simpeView = finder.castView(view, R.id.simpe_view, "field 'simpeView'");
    view = finder.findRequiredView(source, R.id.relative_img, "field 'relativeImg'");
    target.relativeImg = finder.castView(view, R.id.relative_img, "field 'relativeImg'");
    // img_right starts a share request through the presenter; it is visible only for items that
    // take the non-paid branch in showListData.
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subscrible_img, "field 'subscribleImg'");
    target.subscribleImg = finder.castView(view, R.id.subscrible_img, "field 'subscribleImg'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'textDes'");
    target.textDes = finder.castView(view, R.id.text_des, "field 'textDes'");
    view = finder.findRequiredView(source, R.id.text_subscrible, "field 'textSubscrible' and method 'onViewClicked'");
    target.textSubscrible = finder.castView(view, R.id.text_subscrible, "field 'textSubscrible'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
    target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
    view = finder.findRequiredView(source, R.id.text_old_price, "field 'textOldPrice'");
    target.textOldPrice = finder.castView(view, R.id.text_old_price, "field 'textOldPrice'");
    // linear_layout is the related-topic card; it is only visible when the details carry a topic,
    // so its click always has one to open.
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linearLayout' and method 'onViewClicked'");
    target.linearLayout = finder.castView(view, R.id.linear_layout, "field 'linearLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // text_buy opens the payment dialog.
    view = finder.findRequiredView(source, R.id.text_buy, "field 'textBuy' and method 'onViewClicked'");
    target.textBuy = finder.castView(view, R.id.text_buy, "field 'textBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_price_layout, "field 'linearPriceLayout'");
    target.linearPriceLayout = finder.castView(view, R.id.linear_price_layout, "field 'linearPriceLayout'");
    view = finder.findRequiredView(source, R.id.text_column, "field 'textColumn' and method 'onViewClicked'");
    target.textColumn = finder.castView(view, R.id.text_column, "field 'textColumn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // fram_layout has a click handler but no field, so it is looked up only to attach the listener
    // and is absent from unbind.
    view = finder.findRequiredView(source, R.id.fram_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears each of the 38 fields that bind assigned and leaves the click listeners on the
   * views as they are.
   */
  @Override public void unbind(T target) {
    target.videoView = null;
    target.mediacontrollerPlayPause = null;
    target.mediacontrollerTimeCurrent = null;
    target.mediacontrollerSeekbar = null;
    target.mediacontrollerTimeTotal = null;
    target.videoPlayerMute = null;
    target.linearController = null;
    target.progressBarState = null;
    target.textState = null;
    target.textStateButton = null;
    target.imgGoback = null;
    target.imgCollect = null;
    target.textScaleMode = null;
    target.bigRelativeLayout = null;
    target.videoDetailText = null;
    target.textPrice = null;
    target.videoDetailRecycle = null;
    target.linearDoctorMessage = null;
    target.textGaishu = null;
    target.linearGaishu = null;
    target.tagsLayout = null;
    target.linearTag = null;
    target.recycleViewNews = null;
    target.linearMoreTuijian = null;
    target.scrollView = null;
    target.simpeView = null;
    target.relativeImg = null;
    target.imgRight = null;
    target.subscribleImg = null;
    target.textName = null;
    target.textDes = null;
    target.textSubscrible = null;
    target.textCount = null;
    target.textOldPrice = null;
    target.linearLayout = null;
    target.textBuy = null;
    target.linearPriceLayout = null;
    target.textColumn = null;
  }
}
