/*
 * Attaches the fragment's view fields to the views found by id in the given source, and routes
 * clicks on four of them to the fragment's single onViewClicked handler. bind must run before any
 * of those fields is read. unbind clears every field again, so the fragment keeps no reference to
 * a destroyed view tree.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * T is bounded to PushIncreaseFragment so bind and unbind can write its package-visible fields
 * directly. The fragment's ButterKnife.bind and ButterKnife.unbind calls lead here.
 */
public class PushIncreaseFragment$$ViewBinder<T extends com.zennezo.plamexam.view.companyappointment.PushIncreaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with the quoted description if
    // the id is absent, and castView fails if the view is not of the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.tv_report_name, "field 'tvReportName'");
    target.tvReportName = finder.castView(view, R.id.tv_report_name, "field 'tvReportName'");
    // The description names the method too, because this view both fills a field and carries a
    // click listener.
    view = finder.findRequiredView(source, R.id.linear_select_report, "field 'linearSelectReport' and method 'onViewClicked'");
    target.linearSelectReport = finder.castView(view, R.id.linear_select_report, "field 'linearSelectReport'");
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler, and the fragment tells them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvPayPrice, "field 'tvPayPrice'");
    target.tvPayPrice = finder.castView(view, R.id.tvPayPrice, "field 'tvPayPrice'");
    view = finder.findRequiredView(source, R.id.tv_real_all_price, "field 'tvRealAllPrice'");
    target.tvRealAllPrice = finder.castView(view, R.id.tv_real_all_price, "field 'tvRealAllPrice'");
    view = finder.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin'");
    target.cbWeixin = finder.castView(view, R.id.cb_weixin, "field 'cbWeixin'");
    view = finder.findRequiredView(source, R.id.linear_weixin, "field 'linearWeixin' and method 'onViewClicked'");
    target.linearWeixin = finder.castView(view, R.id.linear_weixin, "field 'linearWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_zhifubao, "field 'cbZhifubao'");
    target.cbZhifubao = finder.castView(view, R.id.cb_zhifubao, "field 'cbZhifubao'");
    view = finder.findRequiredView(source, R.id.linear_zhifubao, "field 'linearZhifubao' and method 'onViewClicked'");
    target.linearZhifubao = finder.castView(view, R.id.linear_zhifubao, "field 'linearZhifubao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button goes through the same debounced handler, which starts either the booking
    // or the order.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.recycle_view1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycle_view1, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.linear_content, "field 'linearContent'");
    target.linearContent = finder.castView(view, R.id.linear_content, "field 'linearContent'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners stay on the views, which are dropped along
    // with the view tree.
    target.editName = null;
    target.editPhone = null;
    target.tvReportName = null;
    target.linearSelectReport = null;
    target.recycleView = null;
    target.tvCount = null;
    target.tvPayPrice = null;
    target.tvRealAllPrice = null;
    target.cbWeixin = null;
    target.linearWeixin = null;
    target.cbZhifubao = null;
    target.linearZhifubao = null;
    target.btnConfirm = null;
    target.imgActionbarLeft = null;
    target.scrollView = null;
    target.recycleView1 = null;
    target.linearContent = null;
  }
}
