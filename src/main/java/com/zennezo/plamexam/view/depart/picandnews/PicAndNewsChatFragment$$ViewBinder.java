/*
 * Binds the chat fragment's views to its fields and click handlers, and later clears those fields.
 * bind looks up each view by id in source, casts it into the matching field of target, and hooks
 * seven views to the fragment's single onViewClicked. unbind must come after bind, and it only
 * nulls the fields that bind filled.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class PicAndNewsChatFragment$$ViewBinder<T extends com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description rather than returning null when an id is
   * absent from source, so every listed id must exist in the inflated layout. The quoted text only
   * feeds that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'");
    // castView checks the view against the field's declared type, so a layout change that swaps a
    // widget class shows up here, at bind time, instead of later in the fragment.
    target.doctorHeadImg = finder.castView(view, R.id.doctor_head_img, "field 'doctorHeadImg'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_weizhi, "field 'textWeizhi'");
    target.textWeizhi = finder.castView(view, R.id.text_weizhi, "field 'textWeizhi'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_hosptial, "field 'textHosptial'");
    target.textHosptial = finder.castView(view, R.id.text_hosptial, "field 'textHosptial'");
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = finder.castView(view, R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.edittxt_message, "field 'edittxtMessage'");
    target.edittxtMessage = finder.castView(view, R.id.edittxt_message, "field 'edittxtMessage'");
    view = finder.findRequiredView(source, R.id.linear_extend_area, "field 'linearExtendArea'");
    target.linearExtendArea = finder.castView(view, R.id.linear_extend_area, "field 'linearExtendArea'");
    view = finder.findRequiredView(source, R.id.big_linear_layout, "field 'big_linear_layout'");
    target.big_linear_layout = finder.castView(view, R.id.big_linear_layout, "field 'big_linear_layout'");
    view = finder.findRequiredView(source, R.id.linear_input, "field 'linearInput'");
    target.linearInput = finder.castView(view, R.id.linear_input, "field 'linearInput'");
    // This view is both kept in a field and made clickable, so its description names both uses.
    view = finder.findRequiredView(source, R.id.text_complete_pingjia, "field 'textCompletePingjia' and method 'onViewClicked'");
    target.textCompletePingjia = finder.castView(view, R.id.text_complete_pingjia, "field 'textCompletePingjia'");
    // Each listener is a DebouncingOnClickListener, which drops a repeat click that arrives before
    // the previous one has been handled. Each one passes the clicked view on, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_complete_goumai, "field 'textCompleteGoumai' and method 'onViewClicked'");
    target.textCompleteGoumai = finder.castView(view, R.id.text_complete_goumai, "field 'textCompleteGoumai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_pingjia, "field 'linearPingjia'");
    target.linearPingjia = finder.castView(view, R.id.linear_pingjia, "field 'linearPingjia'");
    // From here on the views are only made clickable and no field keeps them, which is why unbind
    // leaves them out.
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
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_voice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fourteen fields are nulled; the listeners set in bind stay on their views. Any field
   * read after this yields null, so fragment code must not touch views once unbinding has run.
   */
  @Override public void unbind(T target) {
    target.doctorHeadImg = null;
    target.textName = null;
    target.textWeizhi = null;
    target.textPrice = null;
    target.textHosptial = null;
    target.textType = null;
    target.recycleView = null;
    target.edittxtMessage = null;
    target.linearExtendArea = null;
    target.big_linear_layout = null;
    target.linearInput = null;
    target.textCompletePingjia = null;
    target.textCompleteGoumai = null;
    target.linearPingjia = null;
  }
}
