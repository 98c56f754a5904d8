/*
 * Attaches the views of IndicatorFragment's inflated layout to its fields, wires five of them to
 * its click handler, and later clears those fields again. bind looks up each id in source through
 * the finder, which throws when a required view is absent. It casts the view wherever the field is
 * typed narrower than View. For linear_one through linear_four and text_jiedu it also sets a
 * debouncing listener that forwards to target.onViewClicked. unbind sets every field that bind
 * assigned back to null, so that after the view is destroyed the fragment keeps no references to
 * it.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class IndicatorFragment$$ViewBinder<T extends IndicatorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is reused for each lookup. Each quoted description is used only in the
    // error message that is raised when an id is missing or a cast fails.
    View view;
    view = finder.findRequiredView(source, R.id.clip_view_pager, "field 'clipViewPager'");
    target.clipViewPager = finder.castView(view, R.id.clip_view_pager, "field 'clipViewPager'");
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
    target.txtActionbarTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
    view = finder.findRequiredView(source, R.id.appbar_layout, "field 'appbarLayout'");
    target.appbarLayout = finder.castView(view, R.id.appbar_layout, "field 'appbarLayout'");
    view = finder.findRequiredView(source, R.id.vp_container, "field 'vpContainer'");
    target.vpContainer = finder.castView(view, R.id.vp_container, "field 'vpContainer'");
    view = finder.findRequiredView(source, R.id.linear_illness, "field 'linearIllness'");
    target.linearIllness = finder.castView(view, R.id.linear_illness, "field 'linearIllness'");
    view = finder.findRequiredView(source, R.id.text_voice, "field 'textVoice'");
    target.textVoice = finder.castView(view, R.id.text_voice, "field 'textVoice'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.linear_more_news, "field 'linearMoreNews'");
    target.linearMoreNews = finder.castView(view, R.id.linear_more_news, "field 'linearMoreNews'");
    view = finder.findRequiredView(source, R.id.recycle_view_news, "field 'recycleViewNews'");
    target.recycleViewNews = finder.castView(view, R.id.recycle_view_news, "field 'recycleViewNews'");
    view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
    target.simpeView = finder.castView(view, R.id.simpe_view, "field 'simpeView'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tag_one, "field 'tagOne'");
    // The four tag markers stay plain View, so they need no cast. The fragment reads only their
    // top position and their visibility.
    target.tagOne = view;
    view = finder.findRequiredView(source, R.id.tag_two, "field 'tagTwo'");
    target.tagTwo = view;
    view = finder.findRequiredView(source, R.id.tag_three, "field 'tagThree'");
    target.tagThree = view;
    view = finder.findRequiredView(source, R.id.tag_four, "field 'tagFour'");
    target.tagFour = view;
    view = finder.findRequiredView(source, R.id.rLayout, "field 'rLayout'");
    target.rLayout = finder.castView(view, R.id.rLayout, "field 'rLayout'");
    view = finder.findRequiredView(source, R.id.text_adver, "field 'textAdver'");
    target.textAdver = finder.castView(view, R.id.text_adver, "field 'textAdver'");
    view = finder.findRequiredView(source, R.id.text_jibing, "field 'textJibing'");
    target.textJibing = finder.castView(view, R.id.text_jibing, "field 'textJibing'");
    view = finder.findRequiredView(source, R.id.text_one, "field 'textOne'");
    target.textOne = finder.castView(view, R.id.text_one, "field 'textOne'");
    view = finder.findRequiredView(source, R.id.text_one_xian, "field 'textOneXian'");
    target.textOneXian = view;
    // This description names both a field and a method, because the same view becomes linearOne
    // and also receives the click listener.
    view = finder.findRequiredView(source, R.id.linear_one, "field 'linearOne' and method 'onViewClicked'");
    target.linearOne = finder.castView(view, R.id.linear_one, "field 'linearOne'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on a tab row
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // text_jiedu is the one bound view outside the four tab rows that is routed to onViewClicked,
    // where it opens a separate page instead of scrolling.
    view = finder.findRequiredView(source, R.id.text_jiedu, "field 'textJiedu' and method 'onViewClicked'");
    target.textJiedu = finder.castView(view, R.id.text_jiedu, "field 'textJiedu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last, but the fragment fills it only when a details response has a non-empty
    // phoneProductList.
    view = finder.findRequiredView(source, R.id.recycle_view_service, "field 'recycleViewService'");
    target.recycleViewService = finder.castView(view, R.id.recycle_view_service, "field 'recycleViewService'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The anonymous listeners stay on their views and keep
    // holding target until those views are released.
    target.clipViewPager = null;
    target.imgActionbarLeft = null;
    target.txtActionbarTitle = null;
    target.appbarLayout = null;
    target.vpContainer = null;
    target.linearIllness = null;
    target.textVoice = null;
    target.recycleView = null;
    target.linearMoreNews = null;
    target.recycleViewNews = null;
    target.simpeView = null;
    target.scrollView = null;
    target.tagOne = null;
    target.tagTwo = null;
    target.tagThree = null;
    target.tagFour = null;
    target.rLayout = null;
    target.textAdver = null;
    target.textJibing = null;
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
    target.textJiedu = null;
    target.recycleViewService = null;
  }
}
