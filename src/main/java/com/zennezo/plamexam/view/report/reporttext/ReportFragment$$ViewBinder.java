/*
 * Connects a ReportFragment to its inflated layout through ButterKnife's ViewBinder contract. bind
 * looks up each view id in the source, casts it to the type of the matching field and stores it on
 * the target. For views that are also click sources, bind attaches a DebouncingOnClickListener
 * that forwards the click to target.onViewClicked. unbind then sets every field that bind filled
 * back to null. ReportFragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so these fields hold views only between those two calls.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * The bound T extends ReportFragment, so one binder serves the fragment and any subclass. Fields
 * are assigned directly, so every bound field in ReportFragment must stay non-private and in this
 * package.
 */
public class ReportFragment$$ViewBinder<T extends ReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted description
    // names the field in that error. A layout missing any of these ids therefore fails at bind
    // time, not later as a null field.
    view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
    // castView checks the found view against the field's declared type, here a TextView. If the
    // layout uses a different widget class for this id, it fails with the same description.
    target.txtActionbarTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
    view = finder.findRequiredView(source, R.id.img_actionbar_right, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.img_actionbar_right, "field 'imgShare'");
    // The description mentions both a field and a method because this view is also a click source.
    // It gets both a cast into the field and a listener below.
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft' and method 'onViewClicked'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. The
    // anonymous class captures the final target, so each click source in this method feeds the
    // same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself. onViewClicked tells the sources apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvDepart, "field 'tvDepart'");
    target.tvDepart = finder.castView(view, R.id.tvDepart, "field 'tvDepart'");
    view = finder.findRequiredView(source, R.id.appbar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appbar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.report_img, "field 'reportImg'");
    target.reportImg = finder.castView(view, R.id.report_img, "field 'reportImg'");
    view = finder.findRequiredView(source, R.id.text_one, "field 'textOne'");
    target.textOne = finder.castView(view, R.id.text_one, "field 'textOne'");
    view = finder.findRequiredView(source, R.id.text_one_xian, "field 'textOneXian'");
    // textOneXian is declared as a plain View, so it is stored without castView. The other xian
    // views and the four tag views are stored the same way.
    target.textOneXian = view;
    // Each of the four linear tab rows is both a field and a click source. onViewClicked scrolls
    // to the matching tag view and highlights that tab.
    view = finder.findRequiredView(source, R.id.linear_one, "field 'linearOne' and method 'onViewClicked'");
    target.linearOne = finder.castView(view, R.id.linear_one, "field 'linearOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_two, "field 'textTwo'");
    target.textTwo = finder.castView(view, R.id.text_two, "field 'textTwo'");
    view = finder.findRequiredView(source, R.id.text_two_xian, "field 'textTwoXian'");
    target.textTwoXian = view;
    view = finder.findRequiredView(source, R.id.linear_two, "field 'linearTwo' and method 'onViewClicked'");
    target.linearTwo = finder.castView(view, R.id.linear_two, "field 'linearTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_three, "field 'textThree'");
    target.textThree = finder.castView(view, R.id.text_three, "field 'textThree'");
    view = finder.findRequiredView(source, R.id.text_three_xian, "field 'textThreeXian'");
    target.textThreeXian = view;
    view = finder.findRequiredView(source, R.id.linear_three, "field 'linearThree' and method 'onViewClicked'");
    target.linearThree = finder.castView(view, R.id.linear_three, "field 'linearThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_four, "field 'textFour'");
    target.textFour = finder.castView(view, R.id.text_four, "field 'textFour'");
    view = finder.findRequiredView(source, R.id.text_four_xian, "field 'textFourXian'");
    target.textFourXian = view;
    view = finder.findRequiredView(source, R.id.linear_four, "field 'linearFour' and method 'onViewClicked'");
    target.linearFour = finder.castView(view, R.id.linear_four, "field 'linearFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_all_exception_count, "field 'textAllExceptionCount'");
    target.textAllExceptionCount = finder.castView(view, R.id.text_all_exception_count, "field 'textAllExceptionCount'");
    view = finder.findRequiredView(source, R.id.img_all_exception_down, "field 'imgAllExceptionDown'");
    target.imgAllExceptionDown = finder.castView(view, R.id.img_all_exception_down, "field 'imgAllExceptionDown'");
    // This is the header row of the abnormal-item list. Clicking it makes onViewClicked rotate
    // imgAllExceptionDown and toggle recycleViewException.
    view = finder.findRequiredView(source, R.id.linear_all_exception, "field 'linearAllException' and method 'onViewClicked'");
    target.linearAllException = finder.castView(view, R.id.linear_all_exception, "field 'linearAllException'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_view_exception, "field 'recycleViewException'");
    target.recycleViewException = finder.castView(view, R.id.recycle_view_exception, "field 'recycleViewException'");
    view = finder.findRequiredView(source, R.id.text_all_indicator_count, "field 'textAllIndicatorCount'");
    target.textAllIndicatorCount = finder.castView(view, R.id.text_all_indicator_count, "field 'textAllIndicatorCount'");
    view = finder.findRequiredView(source, R.id.img_all_indicator_down, "field 'imgAllIndicatorDown'");
    target.imgAllIndicatorDown = finder.castView(view, R.id.img_all_indicator_down, "field 'imgAllIndicatorDown'");
    // The all-indicator header works the same way as the abnormal-item one, with
    // imgAllIndicatorDown and recycleViewAllIndicator.
    view = finder.findRequiredView(source, R.id.linear_all_indicator, "field 'linearAllIndicator' and method 'onViewClicked'");
    target.linearAllIndicator = finder.castView(view, R.id.linear_all_indicator, "field 'linearAllIndicator'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_view_all_indicator, "field 'recycleViewAllIndicator'");
    target.recycleViewAllIndicator = finder.castView(view, R.id.recycle_view_all_indicator, "field 'recycleViewAllIndicator'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    // This cast succeeds only if the layout declares scroll_view as a CustomNestedScrollView, the
    // type the fragment registers its scroll listener on.
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tag_one, "field 'tagOne'");
    // The tag views are only anchors. The fragment reads their getTop() to map scroll offsets to
    // tabs and to pick scroll targets.
    target.tagOne = view;
    view = finder.findRequiredView(source, R.id.tag_two, "field 'tagTwo'");
    target.tagTwo = view;
    view = finder.findRequiredView(source, R.id.tag_three, "field 'tagThree'");
    target.tagThree = view;
    view = finder.findRequiredView(source, R.id.tag_four, "field 'tagFour'");
    target.tagFour = view;
    view = finder.findRequiredView(source, R.id.linear_all_advice_data, "field 'linearAllAdviceData'");
    target.linearAllAdviceData = finder.castView(view, R.id.linear_all_advice_data, "field 'linearAllAdviceData'");
    // bottomLinearLayout is a click source that opens the review advice screen. Its visibility is
    // set by the fragment from the report data.
    view = finder.findRequiredView(source, R.id.bottom_linear_layout, "field 'bottomLinearLayout' and method 'onViewClicked'");
    target.bottomLinearLayout = finder.castView(view, R.id.bottom_linear_layout, "field 'bottomLinearLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'");
    target.doctorHeadImg = finder.castView(view, R.id.doctor_head_img, "field 'doctorHeadImg'");
    view = finder.findRequiredView(source, R.id.text_recommend_service, "field 'textRecommendService'");
    target.textRecommendService = finder.castView(view, R.id.text_recommend_service, "field 'textRecommendService'");
    view = finder.findRequiredView(source, R.id.linear_all_advice_details, "field 'linearAllAdviceDetails' and method 'onViewClicked'");
    target.linearAllAdviceDetails = finder.castView(view, R.id.linear_all_advice_details, "field 'linearAllAdviceDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_all_zongshu_details, "field 'linearAllZongShuDetails' and method 'onViewClicked'");
    target.linearAllZongShuDetails = finder.castView(view, R.id.linear_all_zongshu_details, "field 'linearAllZongShuDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textEvalute is a TextView yet still receives a click listener. Clicks work here because a
    // listener is attached, not because of the widget type.
    view = finder.findRequiredView(source, R.id.text_evalute, "field 'textEvalute' and method 'onViewClicked'");
    target.textEvalute = finder.castView(view, R.id.text_evalute, "field 'textEvalute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgClose's click hides linearEvalute and clears the scroll view padding.
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_evalute, "field 'linearEvalute'");
    target.linearEvalute = finder.castView(view, R.id.linear_evalute, "field 'linearEvalute'");
    // recycleViewReport is the last lookup and has no listener. The fragment gives it its layout
    // manager and adapter when data arrives.
    view = finder.findRequiredView(source, R.id.recycle_view_report, "field 'recycleViewReport'");
    target.recycleViewReport = finder.castView(view, R.id.recycle_view_report, "field 'recycleViewReport'");
  }

  @Override
  public void unbind(T target) {
    target.txtActionbarTitle = null;
    target.imgShare = null;
    target.imgActionbarLeft = null;
    target.tvName = null;
    target.tvDepart = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.reportImg = null;
    target.textOne = null;
    target.textOneXian = null;
    target.linearOne = null;
    target.textTwo = null;
    target.textTwoXian = null;
    target.linearTwo = null;
    target.textThree = null;
    target.textThreeXian = null;
    target.linearThree = null;
    target.textFour = null;
    target.textFourXian = null;
    target.linearFour = null;
    target.textAllExceptionCount = null;
    target.imgAllExceptionDown = null;
    target.linearAllException = null;
    target.recycleViewException = null;
    target.textAllIndicatorCount = null;
    target.imgAllIndicatorDown = null;
    target.linearAllIndicator = null;
    target.recycleViewAllIndicator = null;
    target.textName = null;
    target.textTitle = null;
    target.scrollView = null;
    target.tagOne = null;
    target.tagTwo = null;
    target.tagThree = null;
    target.tagFour = null;
    target.linearAllAdviceData = null;
    target.bottomLinearLayout = null;
    target.doctorHeadImg = null;
    target.textRecommendService = null;
    target.linearAllAdviceDetails = null;
    target.linearAllZongShuDetails = null;
    target.textEvalute = null;
    target.imgClose = null;
    target.linearEvalute = null;
    target.recycleViewReport = null;
  }
}
