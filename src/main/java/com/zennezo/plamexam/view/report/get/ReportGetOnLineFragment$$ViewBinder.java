/*
 * Wires the views of the online-claim fragment's layout into that fragment's fields and sends
 * their clicks to its single onViewClicked handler. bind looks up each required view by id in
 * source, casts it to the field's type, and gives clickable views a debouncing listener. unbind
 * clears every field that bind set. bind needs the layout to be inflated first, and unbind must
 * run when the views go away so the fragment keeps no stale references.
 */
package com.zennezo.plamexam.view.report.get;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;

public class ReportGetOnLineFragment$$ViewBinder<T extends ReportGetOnLineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_crossword, "field 'etCrossword'");
    // castView returns the view as the type expected by the field it is assigned to.
    target.etCrossword = finder.castView(view, R.id.et_crossword, "field 'etCrossword'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView' and method 'onViewClicked'");
    target.simpeView = finder.castView(view, R.id.simpe_view, "field 'simpeView'");
    // ButterKnife's debouncing listener drops further clicks that arrive before the current click
    // has been handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every clickable view calls the same fragment method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu' and method 'onViewClicked'");
    target.etBeizhu = finder.castView(view, R.id.et_beizhu, "field 'etBeizhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_submit, "field 'textSubmit' and method 'onViewClicked'");
    target.textSubmit = finder.castView(view, R.id.text_submit, "field 'textSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers and the focus image are bound as fields only, with no click listener.
    view = finder.findRequiredView(source, R.id.big_linear_layout, "field 'bigLinearLayout'");
    target.bigLinearLayout = finder.castView(view, R.id.big_linear_layout, "field 'bigLinearLayout'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.img_foucse, "field 'imgFoucse'");
    target.imgFoucse = finder.castView(view, R.id.img_foucse, "field 'imgFoucse'");
    view = finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onViewClicked'");
    target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'onViewClicked'");
    target.etTime = finder.castView(view, R.id.et_time, "field 'etTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_depart_code, "field 'etDepartCode' and method 'onViewClicked'");
    target.etDepartCode = finder.castView(view, R.id.et_depart_code, "field 'etDepartCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_idcard_des, "field 'textIdCardDes'");
    target.textIdCardDes = finder.castView(view, R.id.text_idcard_des, "field 'textIdCardDes'");
    view = finder.findRequiredView(source, R.id.img_tips, "field 'imgTips' and method 'onViewClicked'");
    target.imgTips = finder.castView(view, R.id.img_tips, "field 'imgTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etCrossword = null;
    target.etName = null;
    target.etPhone = null;
    target.simpeView = null;
    target.imgClose = null;
    target.etBeizhu = null;
    target.textSubmit = null;
    target.bigLinearLayout = null;
    target.scrollView = null;
    target.imgFoucse = null;
    target.tvAddReport = null;
    target.etTime = null;
    target.etDepartCode = null;
    target.textIdCardDes = null;
    target.imgTips = null;
  }
}
