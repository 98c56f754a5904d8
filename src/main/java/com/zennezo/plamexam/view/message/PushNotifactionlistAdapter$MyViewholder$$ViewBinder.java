/*
 * Assigns the message row holder's image view, text view and clickable container from the row
 * layout on bind, and sets all three to null on unbind.
 */
package com.zennezo.plamexam.view.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class PushNotifactionlistAdapter$MyViewholder$$ViewBinder<T extends PushNotifactionlistAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if an id is absent, so every id used here must stay in
    // push_notifaction_item_layout and match the holder's @Bind annotations.
    target.simpleDraweeView = finder.castView((View) finder.findRequiredView(source, R.id.simpe_view, "field 'simpleDraweeView'"), R.id.simpe_view, "field 'simpleDraweeView'");
    target.messageContent = finder.castView((View) finder.findRequiredView(source, R.id.message_content, "field 'messageContent'"), R.id.message_content, "field 'messageContent'");
    target.bigLinearLayout = finder.castView((View) finder.findRequiredView(source, R.id.big_linear_layout, "field 'bigLinearLayout'"), R.id.big_linear_layout, "field 'bigLinearLayout'");
  }

  @Override public void unbind(T target) {
    target.simpleDraweeView = null;
    target.messageContent = null;
    target.bigLinearLayout = null;
  }
}
