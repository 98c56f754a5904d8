/*
 * Wires a ServiceOrderStateFragment to the views of an inflated layout and later releases them.
 * bind must run after the layout exists and before the fragment reads any of these fields. It
 * looks up each id in source through the Finder, casts the view to the field's declared type and
 * stores it on target. For five ids it attaches a click listener that forwards to
 * target.onViewClicked. unbind clears the same fields so the fragment stops holding the views once
 * its view is torn down.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * Binds one ServiceOrderStateFragment, or a subclass of it, to its views; the class keeps no state
 * of its own between calls.
 */
public class ServiceOrderStateFragment$$ViewBinder<T extends ServiceOrderStateFragment> implements ViewBinder<T> {
  /**
   * Fills every bound field on target from source. findRequiredView throws if an id is absent, and
   * the quoted text names the field in that error. A layout that drops any of these ids therefore
   * fails here rather than later with a null field.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The action bar's right image is both a field and a click source. The listener is attached to
    // the same looked-up view before view is reused for the next id.
    view = finder.findRequiredView(source, R.id.img_actionbar_right, "field 'imgActionbarRight' and method 'onViewClicked'");
    target.imgActionbarRight = finder.castView(view, R.id.img_actionbar_right, "field 'imgActionbarRight'");
    // DebouncingOnClickListener from ButterKnife drops a second click that arrives while an
    // earlier one is still being handled. All five click sources in this method share that guard,
    // and each forwards the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup and cast pairs that follow differ only in id and field. castView throws with the
    // quoted description if a view's type does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.castView(view, R.id.img_state, "field 'imgState'");
    view = finder.findRequiredView(source, R.id.text_limit_state, "field 'textLimitState'");
    target.textLimitState = finder.castView(view, R.id.text_limit_state, "field 'textLimitState'");
    view = finder.findRequiredView(source, R.id.text_limit_time, "field 'textLimitTime'");
    target.textLimitTime = finder.castView(view, R.id.text_limit_time, "field 'textLimitTime'");
    view = finder.findRequiredView(source, R.id.layout_state_exam_success, "field 'layoutStateExamSuccess'");
    target.layoutStateExamSuccess = finder.castView(view, R.id.layout_state_exam_success, "field 'layoutStateExamSuccess'");
    view = finder.findRequiredView(source, R.id.tvExamState, "field 'tvExamState'");
    target.tvExamState = finder.castView(view, R.id.tvExamState, "field 'tvExamState'");
    view = finder.findRequiredView(source, R.id.tvExamState1, "field 'tvExamState1'");
    target.tvExamState1 = finder.castView(view, R.id.tvExamState1, "field 'tvExamState1'");
    view = finder.findRequiredView(source, R.id.layout_state_exam_complete, "field 'layoutStateExamComplete'");
    target.layoutStateExamComplete = finder.castView(view, R.id.layout_state_exam_complete, "field 'layoutStateExamComplete'");
    view = finder.findRequiredView(source, R.id.layout_order_state, "field 'layoutOrderState'");
    target.layoutOrderState = finder.castView(view, R.id.layout_order_state, "field 'layoutOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bianhao, "field 'tvBianhao'");
    target.tvBianhao = finder.castView(view, R.id.tv_bianhao, "field 'tvBianhao'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_count1, "field 'tvCount1'");
    target.tvCount1 = finder.castView(view, R.id.tv_count1, "field 'tvCount1'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_real_all_price, "field 'tvRealAllPrice'");
    target.tvRealAllPrice = finder.castView(view, R.id.tv_real_all_price, "field 'tvRealAllPrice'");
    view = finder.findRequiredView(source, R.id.text_accept_phone, "field 'textAcceptPhone'");
    target.textAcceptPhone = finder.castView(view, R.id.text_accept_phone, "field 'textAcceptPhone'");
    view = finder.findRequiredView(source, R.id.text_accept_doc, "field 'textAcceptDoc'");
    target.textAcceptDoc = finder.castView(view, R.id.text_accept_doc, "field 'textAcceptDoc'");
    view = finder.findRequiredView(source, R.id.service_order_phone_doc, "field 'serviceOrderPhoneDoc'");
    target.serviceOrderPhoneDoc = finder.castView(view, R.id.service_order_phone_doc, "field 'serviceOrderPhoneDoc'");
    // Both bottom buttons are kept as fields for relabeling and also dispatch to onViewClicked.
    // The fragment tells them apart by id and by its current orderState.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_Anthor_Confirm, "field 'btnAnthorConfirm' and method 'onViewClicked'");
    target.btnAnthorConfirm = finder.castView(view, R.id.btn_Anthor_Confirm, "field 'btnAnthorConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id layoutPayType is stored in the field named layout_zhifubao. The field name
    // and the id differ, so search by id when changing the layout.
    view = finder.findRequiredView(source, R.id.layoutPayType, "field 'layout_zhifubao'");
    target.layout_zhifubao = finder.castView(view, R.id.layoutPayType, "field 'layout_zhifubao'");
    // icNextBlue and hideDiverView are declared as plain View, so they are assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.ic_next_blue, "field 'icNextBlue'");
    target.icNextBlue = view;
    view = finder.findRequiredView(source, R.id.hide_diver_view, "field 'hideDiverView'");
    target.hideDiverView = view;
    view = finder.findRequiredView(source, R.id.cb_zhifubao, "field 'cbZhifubao'");
    target.cbZhifubao = finder.castView(view, R.id.cb_zhifubao, "field 'cbZhifubao'");
    view = finder.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin'");
    target.cbWeixin = finder.castView(view, R.id.cb_weixin, "field 'cbWeixin'");
    view = finder.findRequiredView(source, R.id.tv_back_price, "field 'tvBackPrice'");
    target.tvBackPrice = finder.castView(view, R.id.tv_back_price, "field 'tvBackPrice'");
    view = finder.findRequiredView(source, R.id.tv_tuikuan_reason, "field 'tvTuikuanReason'");
    target.tvTuikuanReason = finder.castView(view, R.id.tv_tuikuan_reason, "field 'tvTuikuanReason'");
    view = finder.findRequiredView(source, R.id.tv_tuikuan_close, "field 'tvTuikuanClose'");
    target.tvTuikuanClose = finder.castView(view, R.id.tv_tuikuan_close, "field 'tvTuikuanClose'");
    view = finder.findRequiredView(source, R.id.text_appoint_time, "field 'textAppointTime'");
    target.textAppointTime = finder.castView(view, R.id.text_appoint_time, "field 'textAppointTime'");
    view = finder.findRequiredView(source, R.id.linear_back_layout, "field 'linearBackLayout'");
    target.linearBackLayout = finder.castView(view, R.id.linear_back_layout, "field 'linearBackLayout'");
    view = finder.findRequiredView(source, R.id.linear_order_price, "field 'linearOrderPrice'");
    target.linearOrderPrice = finder.castView(view, R.id.linear_order_price, "field 'linearOrderPrice'");
    view = finder.findRequiredView(source, R.id.text_jiedu, "field 'textJiedu'");
    target.textJiedu = finder.castView(view, R.id.text_jiedu, "field 'textJiedu'");
    view = finder.findRequiredView(source, R.id.linear_jiedu_report, "field 'linearJieduReport'");
    target.linearJieduReport = finder.castView(view, R.id.linear_jiedu_report, "field 'linearJieduReport'");
    view = finder.findRequiredView(source, R.id.check_index_name, "field 'checkIndexName'");
    target.checkIndexName = finder.castView(view, R.id.check_index_name, "field 'checkIndexName'");
    view = finder.findRequiredView(source, R.id.check_index_value, "field 'checkIndexValue'");
    target.checkIndexValue = finder.castView(view, R.id.check_index_value, "field 'checkIndexValue'");
    view = finder.findRequiredView(source, R.id.text_index_fanwei, "field 'textIndexFanwei'");
    target.textIndexFanwei = finder.castView(view, R.id.text_index_fanwei, "field 'textIndexFanwei'");
    view = finder.findRequiredView(source, R.id.text_index_fanwei_value, "field 'textIndexFanweiValue'");
    target.textIndexFanweiValue = finder.castView(view, R.id.text_index_fanwei_value, "field 'textIndexFanweiValue'");
    view = finder.findRequiredView(source, R.id.linear_extra, "field 'linearExtra'");
    target.linearExtra = finder.castView(view, R.id.linear_extra, "field 'linearExtra'");
    view = finder.findRequiredView(source, R.id.image_xian, "field 'imageXian'");
    target.imageXian = finder.castView(view, R.id.image_xian, "field 'imageXian'");
    view = finder.findRequiredView(source, R.id.linear_fanwei, "field 'linearFanwei'");
    target.linearFanwei = finder.castView(view, R.id.linear_fanwei, "field 'linearFanwei'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycle_view, "field 'recyclerView'");
    // The linear_zhifubao and linear_weixin rows get only a click listener and no field. The
    // fragment reaches their checkboxes through cbZhifubao and cbWeixin instead.
    view = finder.findRequiredView(source, R.id.linear_zhifubao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_weixin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets to null every field that bind assigned, so the fragment no longer references the views.
   * The click listeners stay on the views themselves, so a stale view can still call onViewClicked
   * on target.
   */
  @Override
  public void unbind(T target) {
    target.imgActionbarRight = null;
    target.imgState = null;
    target.textLimitState = null;
    target.textLimitTime = null;
    target.layoutStateExamSuccess = null;
    target.tvExamState = null;
    target.tvExamState1 = null;
    target.layoutStateExamComplete = null;
    target.layoutOrderState = null;
    target.tvBianhao = null;
    target.tvTime = null;
    target.tvCount1 = null;
    target.tvAllPrice = null;
    target.tvRealAllPrice = null;
    target.textAcceptPhone = null;
    target.textAcceptDoc = null;
    target.serviceOrderPhoneDoc = null;
    target.btnConfirm = null;
    target.btnAnthorConfirm = null;
    target.layout_zhifubao = null;
    target.icNextBlue = null;
    target.hideDiverView = null;
    target.cbZhifubao = null;
    target.cbWeixin = null;
    target.tvBackPrice = null;
    target.tvTuikuanReason = null;
    target.tvTuikuanClose = null;
    target.textAppointTime = null;
    target.linearBackLayout = null;
    target.linearOrderPrice = null;
    target.textJiedu = null;
    target.linearJieduReport = null;
    target.checkIndexName = null;
    target.checkIndexValue = null;
    target.textIndexFanwei = null;
    target.textIndexFanweiValue = null;
    target.linearExtra = null;
    target.imageXian = null;
    target.linearFanwei = null;
    target.recyclerView = null;
  }
}
