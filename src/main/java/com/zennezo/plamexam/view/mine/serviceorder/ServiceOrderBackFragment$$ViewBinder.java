/*
 * Binds the views of a ServiceOrderBackFragment layout into the fragment's fields and routes four
 * click targets to its single onViewClicked handler. bind looks up each id through the Finder,
 * casts it to the field's declared type and, for clickable ids, attaches a debouncing listener
 * right after the lookup. unbind clears every view field that bind set. The fragment calls bind
 * with its inflated root view and unbind when that view is torn down, so fields are only usable
 * between the two calls.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * T is bounded to ServiceOrderBackFragment so the binder can write the fragment's package-private
 * view fields and call onViewClicked directly, without reflection.
 */
public class ServiceOrderBackFragment$$ViewBinder<T extends com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderBackFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the fields of target from source, which is the root view the fragment passes in. The
   * lookups run in a fixed order, and the first id that cannot be resolved aborts the whole bind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After each findRequiredView it holds that id's view
    // until the next assignment, which is why each setOnClickListener sits directly after its own
    // lookup and cast.
    View view;
    // findRequiredView fails when the id is absent from source. The description string names the
    // field and the method that need the view, so the error points at the right member.
    view = finder.findRequiredView(source, R.id.img_actionbar_right, "field 'imgActionbarRight' and method 'onViewClicked'");
    // castView converts the found view to the field's type, here ImageView. If the layout's view
    // has a different type, the cast fails and the description string is used in the error.
    target.imgActionbarRight = finder.castView(view, R.id.img_actionbar_right, "field 'imgActionbarRight'");
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the action-bar icon runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The clicked view is passed on
        // so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.castView(view, R.id.img_state, "field 'imgState'");
    view = finder.findRequiredView(source, R.id.text_limit_state, "field 'textLimitState'");
    target.textLimitState = finder.castView(view, R.id.text_limit_state, "field 'textLimitState'");
    view = finder.findRequiredView(source, R.id.text_limit_time, "field 'textLimitTime'");
    target.textLimitTime = finder.castView(view, R.id.text_limit_time, "field 'textLimitTime'");
    view = finder.findRequiredView(source, R.id.tvExamState1, "field 'tvExamState1'");
    target.tvExamState1 = finder.castView(view, R.id.tvExamState1, "field 'tvExamState1'");
    view = finder.findRequiredView(source, R.id.layout_state_exam_success, "field 'layoutStateExamSuccess'");
    target.layoutStateExamSuccess = finder.castView(view, R.id.layout_state_exam_success, "field 'layoutStateExamSuccess'");
    view = finder.findRequiredView(source, R.id.tvExamState, "field 'tvExamState'");
    target.tvExamState = finder.castView(view, R.id.tvExamState, "field 'tvExamState'");
    // This layout is both a bound field and a click target, so the description mentions the field
    // and the method.
    view = finder.findRequiredView(source, R.id.layout_state_exam_complete, "field 'layoutStateExamComplete' and method 'onViewClicked'");
    target.layoutStateExamComplete = finder.castView(view, R.id.layout_state_exam_complete, "field 'layoutStateExamComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_order_state, "field 'layoutOrderState'");
    target.layoutOrderState = finder.castView(view, R.id.layout_order_state, "field 'layoutOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bianhao, "field 'tvBianhao'");
    target.tvBianhao = finder.castView(view, R.id.tv_bianhao, "field 'tvBianhao'");
    view = finder.findRequiredView(source, R.id.tv_count1, "field 'tvCount1'");
    target.tvCount1 = finder.castView(view, R.id.tv_count1, "field 'tvCount1'");
    view = finder.findRequiredView(source, R.id.tv_back_price, "field 'tvBackPrice'");
    target.tvBackPrice = finder.castView(view, R.id.tv_back_price, "field 'tvBackPrice'");
    view = finder.findRequiredView(source, R.id.tv_tuikuan_reason, "field 'tvTuikuanReason'");
    target.tvTuikuanReason = finder.castView(view, R.id.tv_tuikuan_reason, "field 'tvTuikuanReason'");
    // btnOne is bound and clickable, but its visibility is decided by the fragment once order data
    // arrives.
    view = finder.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    target.btnOne = finder.castView(view, R.id.btn_one, "field 'btnOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tuikuan_close, "field 'tvTuikuanClose'");
    target.tvTuikuanClose = finder.castView(view, R.id.tv_tuikuan_close, "field 'tvTuikuanClose'");
    view = finder.findRequiredView(source, R.id.linear_back_close, "field 'linearBackClose'");
    target.linearBackClose = finder.castView(view, R.id.linear_back_close, "field 'linearBackClose'");
    view = finder.findRequiredView(source, R.id.text_accept_phone, "field 'textAcceptPhone'");
    target.textAcceptPhone = finder.castView(view, R.id.text_accept_phone, "field 'textAcceptPhone'");
    view = finder.findRequiredView(source, R.id.text_jiedu, "field 'textJiedu'");
    target.textJiedu = finder.castView(view, R.id.text_jiedu, "field 'textJiedu'");
    view = finder.findRequiredView(source, R.id.text_accept_doc, "field 'textAcceptDoc'");
    target.textAcceptDoc = finder.castView(view, R.id.text_accept_doc, "field 'textAcceptDoc'");
    view = finder.findRequiredView(source, R.id.text_appoint_time, "field 'textAppointTime'");
    target.textAppointTime = finder.castView(view, R.id.text_appoint_time, "field 'textAppointTime'");
    view = finder.findRequiredView(source, R.id.service_order_phone_doc, "field 'serviceOrderPhoneDoc'");
    target.serviceOrderPhoneDoc = finder.castView(view, R.id.service_order_phone_doc, "field 'serviceOrderPhoneDoc'");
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
    view = finder.findRequiredView(source, R.id.text_back_type, "field 'textBackType'");
    target.textBackType = finder.castView(view, R.id.text_back_type, "field 'textBackType'");
    view = finder.findRequiredView(source, R.id.linear_back_type, "field 'linearBackType'");
    target.linearBackType = finder.castView(view, R.id.linear_back_type, "field 'linearBackType'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    // btnConfirm only gets a click listener and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned so the fragment holds no views once its view is destroyed.
   * The click listeners stay on the views and are released together with them.
   */
  @Override
  public void unbind(T target) {
    target.imgActionbarRight = null;
    target.imgState = null;
    target.textLimitState = null;
    target.textLimitTime = null;
    target.tvExamState1 = null;
    target.layoutStateExamSuccess = null;
    target.tvExamState = null;
    target.layoutStateExamComplete = null;
    target.layoutOrderState = null;
    target.tvBianhao = null;
    target.tvCount1 = null;
    target.tvBackPrice = null;
    target.tvTuikuanReason = null;
    target.btnOne = null;
    target.tvTuikuanClose = null;
    target.linearBackClose = null;
    target.textAcceptPhone = null;
    target.textJiedu = null;
    target.textAcceptDoc = null;
    target.textAppointTime = null;
    target.serviceOrderPhoneDoc = null;
    target.linearJieduReport = null;
    target.checkIndexName = null;
    target.checkIndexValue = null;
    target.textIndexFanwei = null;
    target.textIndexFanweiValue = null;
    target.linearExtra = null;
    target.imageXian = null;
    target.linearFanwei = null;
    target.textBackType = null;
    target.linearBackType = null;
    target.recycleView = null;
  }
}
