/*
 * Binds the four views of one system-message row into a MyViewholder: bind finds each id in the
 * row view and casts it to its field type, and unbind sets the fields back to null.
 */
package com.zennezo.plamexam.view.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class SystemNotifactionListAdapter$MyViewholder$$ViewBinder<T extends com.zennezo.plamexam.view.message.SystemNotifactionListAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the row view lacks that id, so
    // system_notifaction_item_layout must define message_title, message_time, message_content and
    // big_linear_layout.
    view = finder.findRequiredView(source, R.id.message_title, "field 'messageTitle'");
    target.messageTitle = (TextView) finder.castView(view, R.id.message_title, "field 'messageTitle'");
    view = finder.findRequiredView(source, R.id.message_time, "field 'messageTime'");
    target.messageTime = (TextView) finder.castView(view, R.id.message_time, "field 'messageTime'");
    view = finder.findRequiredView(source, R.id.message_content, "field 'messageContent'");
    target.messageContent = (TextView) finder.castView(view, R.id.message_content, "field 'messageContent'");
    // big_linear_layout is cast to LinearLayout; the adapter hangs the row click listener on it,
    // so another view type under that id would fail at the cast.
    view = finder.findRequiredView(source, R.id.big_linear_layout, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) finder.castView(view, R.id.big_linear_layout, "field 'linearLayout'");
  }

  @Override
  public void unbind(T target) {
    target.messageTitle = null;
    target.messageTime = null;
    target.messageContent = null;
    target.linearLayout = null;
  }
}
