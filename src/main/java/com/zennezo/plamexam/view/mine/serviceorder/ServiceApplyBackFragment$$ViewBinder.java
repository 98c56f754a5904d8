/*
 * Connects ServiceApplyBackFragment's fields to the views of its inflated layout. bind finds each
 * view by id in source, casts it to the field's type and stores it on target. The confirm button
 * also gets a click listener that forwards to onViewClicked. unbind clears the same ten fields, so
 * the fragment must not use them after that call. The text strings passed to ButterKnife name the
 * field or method, so a missing view or a wrong type can be traced to it.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.BackEditText;

public class ServiceApplyBackFragment$$ViewBinder<T extends ServiceApplyBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pay_price, "field 'tvPayPrice'");
    target.tvPayPrice = (TextView) finder.castView(view, R.id.tv_pay_price, "field 'tvPayPrice'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = (BackEditText) finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.img_foucse, "field 'imgFoucse'");
    target.imgFoucse = (ImageView) finder.castView(view, R.id.img_foucse, "field 'imgFoucse'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // The lookup message names both the field and the click method, because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // DebouncingOnClickListener ignores a click that follows another too quickly. onViewClicked
    // applies its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bianhao, "field 'tvBianhao'");
    target.tvBianhao = (TextView) finder.castView(view, R.id.tv_bianhao, "field 'tvBianhao'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
    target.tvAllPrice = (TextView) finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = (TextView) finder.castView(view, R.id.text_number, "field 'textNumber'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recyclerView'");
  }

  /**
   * Nulls every field that bind set. After this, any view access in the fragment throws a
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvPayPrice = null;
    target.etContent = null;
    target.imgFoucse = null;
    target.scrollView = null;
    target.btnConfirm = null;
    target.tvBianhao = null;
    target.tvTime = null;
    target.tvAllPrice = null;
    target.textNumber = null;
    target.recyclerView = null;
  }
}
