/*
 * Binds the four view fields of HeadSplashAdapter.MyViewHolder to views in the head doctor splash
 * layout by id, casting each to its field type. unbind sets the same fields back to null.
 */
package com.zennezo.plamexam.view.depart;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class HeadSplashAdapter$MyViewHolder$$ViewBinder<T extends HeadSplashAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of another class makes the lookup fail. The holder constructor reads
   * relativeLayout's params right after binding, so it never sees a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_service, "field 'textService'");
    target.textService = finder.castView(view, R.id.text_service, "field 'textService'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relative_layout, "field 'relativeLayout'");
  }

  /**
   * Clears the same four fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.textService = null;
    target.imgIcon = null;
    target.textPrice = null;
    target.relativeLayout = null;
  }
}
