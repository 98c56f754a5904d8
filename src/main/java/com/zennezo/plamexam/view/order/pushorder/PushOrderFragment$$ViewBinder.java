/*
 * Wires a PushOrderFragment's layout views into its fields and sends their clicks to its one click
 * handler. bind looks up each id under the given source through ButterKnife's Finder, casts the
 * view to the field's type with castView, and for clickable ids attaches a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked. unbind nulls
 * each field that bind set, so it belongs after bind and before the view tree is dropped. The
 * description string passed with each lookup names the field or method in the error ButterKnife
 * raises when a required id is missing from the layout.
 */
package com.zennezo.plamexam.view.order.pushorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * The type bound T extends PushOrderFragment lets this binder serve that fragment and any
 * subclass. Sitting in the same package lets it write the fragment's package-private fields
 * directly.
 */
public class PushOrderFragment$$ViewBinder<T extends PushOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener captures target, not this local, so
        // reusing it never changes which object a later click reaches.
        View view;
        view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
        target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
        view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
        target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
        // Ids whose description also names onViewClicked get a listener as well as a field. The
        // debouncing listener ignores a repeat click that arrives in quick succession, so a double
        // tap does not run the handler twice.
        view = finder.findRequiredView(source, R.id.text_time, "field 'textTime' and method 'onViewClicked'");
        target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable id goes to this same handler, which branches on the view's id.
                target.onViewClicked(p0);
            }
        });
        // A plain lookup with no listener: the fragment only reads or writes this view.
        view = finder.findRequiredView(source, R.id.tv_report_name, "field 'tvReportName'");
        target.tvReportName = finder.castView(view, R.id.tv_report_name, "field 'tvReportName'");
        view = finder.findRequiredView(source, R.id.linear_select_report, "field 'linearSelectReport' and method 'onViewClicked'");
        target.linearSelectReport = finder.castView(view, R.id.linear_select_report, "field 'linearSelectReport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
        target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
        target.tvDoctorName = finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_real_all_price, "field 'tvRealAllPrice'");
        target.tvRealAllPrice = finder.castView(view, R.id.tv_real_all_price, "field 'tvRealAllPrice'");
        view = finder.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin'");
        target.cbWeixin = finder.castView(view, R.id.cb_weixin, "field 'cbWeixin'");
        view = finder.findRequiredView(source, R.id.cb_zhifubao, "field 'cbZhifubao'");
        target.cbZhifubao = finder.castView(view, R.id.cb_zhifubao, "field 'cbZhifubao'");
        // The confirm button runs validation and order creation in the handler; debouncing keeps a
        // fast double tap from sending two orders.
        view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
        target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
        view = finder.findRequiredView(source, R.id.linear_fanwei, "field 'linearFanwei'");
        target.linearFanwei = finder.castView(view, R.id.linear_fanwei, "field 'linearFanwei'");
        view = finder.findRequiredView(source, R.id.text_coupon_state, "field 'textCouponState' and method 'onViewClicked'");
        target.textCouponState = finder.castView(view, R.id.text_coupon_state, "field 'textCouponState'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_new_layout, "field 'linearNewLayout'");
        target.linearNewLayout = finder.castView(view, R.id.linear_new_layout, "field 'linearNewLayout'");
        view = finder.findRequiredView(source, R.id.text_new_price, "field 'textNewPrice'");
        target.textNewPrice = finder.castView(view, R.id.text_new_price, "field 'textNewPrice'");
        view = finder.findRequiredView(source, R.id.img_zhezhao, "field 'imgZhezhao'");
        target.imgZhezhao = finder.castView(view, R.id.img_zhezhao, "field 'imgZhezhao'");
        view = finder.findRequiredView(source, R.id.text_null_status, "field 'textNullStatus'");
        target.textNullStatus = finder.castView(view, R.id.text_null_status, "field 'textNullStatus'");
        view = finder.findRequiredView(source, R.id.radio_single, "field 'radioSingle'");
        target.radioSingle = finder.castView(view, R.id.radio_single, "field 'radioSingle'");
        view = finder.findRequiredView(source, R.id.radio_all, "field 'radioAll'");
        target.radioAll = finder.castView(view, R.id.radio_all, "field 'radioAll'");
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
        target.txtActionbarTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
        // The floating button's click claims a coupon through the presenter in the fragment.
        view = finder.findRequiredView(source, R.id.flaot_btn, "field 'flaotBtn' and method 'onViewClicked'");
        target.flaotBtn = finder.castView(view, R.id.flaot_btn, "field 'flaotBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_now, "field 'textNow' and method 'onViewClicked'");
        target.textNow = finder.castView(view, R.id.text_now, "field 'textNow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_service_layout, "field 'textServiceLayout' and method 'onViewClicked'");
        target.textServiceLayout = finder.castView(view, R.id.text_service_layout, "field 'textServiceLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.service_radio_grop, "field 'serviceRadioGrop'");
        target.serviceRadioGrop = finder.castView(view, R.id.service_radio_grop, "field 'serviceRadioGrop'");
        view = finder.findRequiredView(source, R.id.text_attention, "field 'textAttention'");
        target.textAttention = finder.castView(view, R.id.text_attention, "field 'textAttention'");
        // The layout id message is bound to the field marqueeTextView. The names differ, so a
        // search by either one must allow for the other.
        view = finder.findRequiredView(source, R.id.message, "field 'marqueeTextView'");
        target.marqueeTextView = finder.castView(view, R.id.message, "field 'marqueeTextView'");
        view = finder.findRequiredView(source, R.id.linear_message, "field 'linearMessage'");
        target.linearMessage = finder.castView(view, R.id.linear_message, "field 'linearMessage'");
        // linear_zhifubao and linear_weixin are bound for clicks only. No field holds them, so
        // unbind has nothing to null for these two rows.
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

    @Override
    public void unbind(T target) {
        target.editName = null;
        target.editPhone = null;
        target.textTime = null;
        target.tvReportName = null;
        target.linearSelectReport = null;
        target.imgIcon = null;
        target.tvTitle = null;
        target.tvDoctorName = null;
        target.tvPrice = null;
        target.tvRealAllPrice = null;
        target.cbWeixin = null;
        target.cbZhifubao = null;
        target.btnConfirm = null;
        target.checkIndexName = null;
        target.checkIndexValue = null;
        target.textIndexFanwei = null;
        target.textIndexFanweiValue = null;
        target.linearExtra = null;
        target.imgActionbarLeft = null;
        target.linearFanwei = null;
        target.textCouponState = null;
        target.linearNewLayout = null;
        target.textNewPrice = null;
        target.imgZhezhao = null;
        target.textNullStatus = null;
        target.radioSingle = null;
        target.radioAll = null;
        target.radioGroup = null;
        target.txtActionbarTitle = null;
        target.flaotBtn = null;
        target.textNow = null;
        target.textServiceLayout = null;
        target.serviceRadioGrop = null;
        target.textAttention = null;
        target.marqueeTextView = null;
        target.linearMessage = null;
    }
}
