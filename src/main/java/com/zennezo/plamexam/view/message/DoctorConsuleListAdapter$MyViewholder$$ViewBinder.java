/*
 * Connects the six view fields of a consult-list row holder to views in its layout, and clears
 * them again. bind looks up each id in source through the finder, then casts the view to the
 * field's type. unbind sets every field back to null.
 */
package com.zennezo.plamexam.view.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class DoctorConsuleListAdapter$MyViewholder$$ViewBinder<T extends DoctorConsuleListAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // Each lookup uses findRequiredView, so a layout missing the id fails here and no null field
    // is left behind. The text passed with the id names the field, so that failure is reported
    // against it.
    target.imgHeader = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"), R.id.img_header, "field 'imgHeader'");

    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");

    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");

    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");

    target.frameLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fram_layout, "field 'frameLayout'"), R.id.fram_layout, "field 'frameLayout'");

    target.linearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.big_linear_layout, "field 'linearLayout'"), R.id.big_linear_layout, "field 'linearLayout'");
  }

  @Override
  public void unbind(T target) {

    // This drops the holder's references to the row views; any use of these fields afterwards sees
    // null.
    target.imgHeader = null;

    target.tvName = null;

    target.tvTime = null;

    target.tvContent = null;

    target.frameLayout = null;

    target.linearLayout = null;
  }
}
