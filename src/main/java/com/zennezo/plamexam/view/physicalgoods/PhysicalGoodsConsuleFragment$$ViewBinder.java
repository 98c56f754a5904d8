/*
 * Connects PhysicalGoodsConsuleFragment to its inflated layout. bind looks up each view by id in
 * source and casts it into the matching field of target. It also attaches click listeners, and
 * every one of them forwards to the single target.onViewClicked. unbind clears the field
 * references again. The fragment calls ButterKnife.bind right after inflating its layout and
 * ButterKnife.unbind in onDestroyView, so these fields are usable only between those two calls.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

/**
 * One binder is used per fragment type, and the generic bound lets the same code serve subclasses
 * of the fragment.
 */
public class PhysicalGoodsConsuleFragment$$ViewBinder<T extends PhysicalGoodsConsuleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout that lacks any of these ids makes ButterKnife fail
   * at once instead of leaving a null field. The description strings only feed that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused so that one lookup both fills the field and receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft' and method 'onViewClicked'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field binding: find the view, cast it to the field's declared type and assign it. A
    // view of the wrong class fails inside castView.
    target.textTitle = finder.castView(finder.findRequiredView(source, R.id.text_title, "field 'textTitle'"), R.id.text_title, "field 'textTitle'");
    target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'onViewClicked'");
    target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edittxtMessage = finder.castView(finder.findRequiredView(source, R.id.edittxt_message, "field 'edittxtMessage'"), R.id.edittxt_message, "field 'edittxtMessage'");
    target.linearInput = finder.castView(finder.findRequiredView(source, R.id.linear_input, "field 'linearInput'"), R.id.linear_input, "field 'linearInput'");
    target.linearExtendArea = finder.castView(finder.findRequiredView(source, R.id.linear_extend_area, "field 'linearExtendArea'"), R.id.linear_extend_area, "field 'linearExtendArea'");
    target.big_linear_layout = finder.castView(finder.findRequiredView(source, R.id.big_linear_layout, "field 'big_linear_layout'"), R.id.big_linear_layout, "field 'big_linear_layout'");
    target.textPrice = finder.castView(finder.findRequiredView(source, R.id.text_price, "field 'textPrice'"), R.id.text_price, "field 'textPrice'");
    target.doctorLayout = finder.castView(finder.findRequiredView(source, R.id.doctor_layout, "field 'doctorLayout'"), R.id.doctor_layout, "field 'doctorLayout'");
    target.doctorHeadImg = finder.castView(finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'"), R.id.doctor_head_img, "field 'doctorHeadImg'");
    target.textName = finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'textName'"), R.id.text_name, "field 'textName'");
    target.textWeizhi = finder.castView(finder.findRequiredView(source, R.id.text_weizhi, "field 'textWeizhi'"), R.id.text_weizhi, "field 'textWeizhi'");
    target.textHosptial = finder.castView(finder.findRequiredView(source, R.id.text_hosptial, "field 'textHosptial'"), R.id.text_hosptial, "field 'textHosptial'");
    target.textType = finder.castView(finder.findRequiredView(source, R.id.text_type, "field 'textType'"), R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = finder.castView(view, R.id.btn_report, "field 'btnReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_extend, btn_camera and btn_photos have no field in the fragment. They are looked up only
    // to attach the same forwarding listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_extend, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_camera, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_photos, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each bound field so the fragment stops referencing the old view tree. The click
   * listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.imgActionbarLeft = null;
    target.textTitle = null;
    target.recycleView = null;
    target.btnVoice = null;
    target.edittxtMessage = null;
    target.linearInput = null;
    target.linearExtendArea = null;
    target.big_linear_layout = null;
    target.textPrice = null;
    target.doctorLayout = null;
    target.doctorHeadImg = null;
    target.textName = null;
    target.textWeizhi = null;
    target.textHosptial = null;
    target.textType = null;
    target.btnReport = null;
  }
}
