/*
 * Looks up each view of a topic row by id in the given source and stores it in the matching field
 * of a TopicListAdapter.MyViewHolder, then clears those fields again in unbind. bind and unbind
 * must stay in step: every field set in bind is nulled in unbind.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class TopicListAdapter$MyViewHolder$$ViewBinder<T extends TopicListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every one
    // of these ids must exist in the row layout; castView then converts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.subscrible_img, "field 'subscribleImg'");
    target.subscribleImg = finder.castView(view, R.id.subscrible_img, "field 'subscribleImg'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'textDes'");
    target.textDes = finder.castView(view, R.id.text_des, "field 'textDes'");
    view = finder.findRequiredView(source, R.id.text_subscrible, "field 'textSubscrible'");
    target.textSubscrible = finder.castView(view, R.id.text_subscrible, "field 'textSubscrible'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
    target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear_layout, "field 'linearLayout'");
    // The three spacer fields are plain View, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.viewHead = view;
    view = finder.findRequiredView(source, R.id.view_head10, "field 'viewHead10'");
    target.viewHead10 = view;
    view = finder.findRequiredView(source, R.id.view_footer, "field 'viewFooter'");
    target.viewFooter = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views.
    target.subscribleImg = null;
    target.textName = null;
    target.textDes = null;
    target.textSubscrible = null;
    target.textCount = null;
    target.linearLayout = null;
    target.viewHead = null;
    target.viewHead10 = null;
    target.viewFooter = null;
  }
}
