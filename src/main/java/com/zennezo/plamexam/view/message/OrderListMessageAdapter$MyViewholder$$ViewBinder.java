/*
 * Connects the four view fields of an order-message row holder to its layout views by id, and
 * clears them on unbind. Each lookup uses findRequiredView, so a layout missing any of the ids
 * fails at bind time instead of leaving a null field. castView then converts the view to the
 * field's type.
 */
package com.zennezo.plamexam.view.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class OrderListMessageAdapter$MyViewholder$$ViewBinder<T extends OrderListMessageAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.messageTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_title, "field 'messageTitle'"), R.id.message_title, "field 'messageTitle'");

    target.messageTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_time, "field 'messageTime'"), R.id.message_time, "field 'messageTime'");

    target.messageContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_content, "field 'messageContent'"), R.id.message_content, "field 'messageContent'");

    // This is the row's outer layout; the adapter sets its click listener on this view.
    target.linearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.big_linear_layout, "field 'linearLayout'"), R.id.big_linear_layout, "field 'linearLayout'");
  }

  @Override
  public void unbind(T target) {

    // After unbind, all four fields are null.
    target.messageTitle = null;

    target.messageTime = null;

    target.messageContent = null;

    target.linearLayout = null;
  }
}
