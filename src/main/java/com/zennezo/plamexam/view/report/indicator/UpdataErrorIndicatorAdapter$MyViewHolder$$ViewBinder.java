/*
 * Connects each view field of the adapter's row holder to its view in an inflated row layout, and
 * later clears those fields. bind looks up all seventeen ids under source and casts each view to
 * the type of its field, and unbind sets the same seventeen fields back to null. ButterKnife.bind,
 * called from MyViewHolder's constructor, reaches this binder, so every field is filled before
 * onBindViewHolder reads it.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

/**
 * T is bounded by MyViewHolder, so each assignment writes straight into that holder's
 * package-visible fields, with no reflection per field.
 */
public class UpdataErrorIndicatorAdapter$MyViewHolder$$ViewBinder<T extends UpdataErrorIndicatorAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the quoted field description when
   * the layout lacks that id, so binding stops at the first missing view. castView then converts
   * the view to the field's declared type, so an id that points to a view of another type fails
   * there as well.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // One local variable is reused for every lookup. Each pair is independent of the others, so
    // adding a field means adding one more find-and-cast pair with the same id and description.
    view = finder.findRequiredView(source, R.id.text_indicator_name, "field 'textIndicatorName'");
    target.textIndicatorName = finder.castView(view, R.id.text_indicator_name, "field 'textIndicatorName'");
    view = finder.findRequiredView(source, R.id.text_indicator_type, "field 'textIndicatorType'");
    target.textIndicatorType = finder.castView(view, R.id.text_indicator_type, "field 'textIndicatorType'");
    view = finder.findRequiredView(source, R.id.text_fanwei_value, "field 'textFanweiValue'");
    target.textFanweiValue = finder.castView(view, R.id.text_fanwei_value, "field 'textFanweiValue'");
    view = finder.findRequiredView(source, R.id.img_ic_next, "field 'imgIcNext'");
    target.imgIcNext = finder.castView(view, R.id.img_ic_next, "field 'imgIcNext'");
    view = finder.findRequiredView(source, R.id.linear_head, "field 'linearHead'");
    target.linearHead = finder.castView(view, R.id.linear_head, "field 'linearHead'");
    view = finder.findRequiredView(source, R.id.text_indicator_fanwei, "field 'textIndicatorFanwei'");
    target.textIndicatorFanwei = finder.castView(view, R.id.text_indicator_fanwei, "field 'textIndicatorFanwei'");
    view = finder.findRequiredView(source, R.id.text_indicator_guanzhu, "field 'textIndicatorGuanzhu'");
    target.textIndicatorGuanzhu = finder.castView(view, R.id.text_indicator_guanzhu, "field 'textIndicatorGuanzhu'");
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'");
    target.linearBottom = finder.castView(view, R.id.linear_bottom, "field 'linearBottom'");
    view = finder.findRequiredView(source, R.id.relative_click, "field 'relativeClick'");
    target.relativeClick = finder.castView(view, R.id.relative_click, "field 'relativeClick'");
    view = finder.findRequiredView(source, R.id.doctor_content, "field 'doctorContent'");
    target.doctorContent = finder.castView(view, R.id.doctor_content, "field 'doctorContent'");
    view = finder.findRequiredView(source, R.id.img_bro, "field 'imgBro'");
    target.imgBro = finder.castView(view, R.id.img_bro, "field 'imgBro'");
    view = finder.findRequiredView(source, R.id.text_voice_price, "field 'textVoicePrice'");
    target.textVoicePrice = finder.castView(view, R.id.text_voice_price, "field 'textVoicePrice'");
    view = finder.findRequiredView(source, R.id.relative_click_voice, "field 'relativeClickVoice'");
    target.relativeClickVoice = finder.castView(view, R.id.relative_click_voice, "field 'relativeClickVoice'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.linear_jiedu_report, "field 'linearJieduReport'");
    target.linearJieduReport = finder.castView(view, R.id.linear_jiedu_report, "field 'linearJieduReport'");
    view = finder.findRequiredView(source, R.id.linear_goods, "field 'linearGoods'");
    target.linearGoods = finder.castView(view, R.id.linear_goods, "field 'linearGoods'");
    view = finder.findRequiredView(source, R.id.more_listen, "field 'moreListen'");
    target.moreListen = finder.castView(view, R.id.more_listen, "field 'moreListen'");
  }

  /**
   * Drops the holder's references to its row views so the holder no longer keeps the layout
   * reachable. The views themselves are untouched, and the holder must be bound again before any
   * field is read.
   */
  @Override
  public void unbind(T target) {
    target.textIndicatorName = null;
    target.textIndicatorType = null;
    target.textFanweiValue = null;
    target.imgIcNext = null;
    target.linearHead = null;
    target.textIndicatorFanwei = null;
    target.textIndicatorGuanzhu = null;
    target.linearBottom = null;
    target.relativeClick = null;
    target.doctorContent = null;
    target.imgBro = null;
    target.textVoicePrice = null;
    target.relativeClickVoice = null;
    target.textTime = null;
    target.linearJieduReport = null;
    target.linearGoods = null;
    target.moreListen = null;
  }
}
