/*
 * Connects the six view fields of FastVideoListAdapter.MyViewHolder2 to views in the news item
 * layout, and sets them to null again in unbind. bind finds each field's view by id in source and
 * casts it to the field's declared type.
 */
package com.zennezo.plamexam.view.depart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class FastVideoListAdapter$MyViewHolder2$$ViewBinder<T extends FastVideoListAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field description. A view of the
   * wrong class fails in castView; for example, information_item_img must be a SimpleDraweeView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tag_title, "field 'tagTitle'");
    target.tagTitle = finder.castView(view, R.id.tag_title, "field 'tagTitle'");
    view = finder.findRequiredView(source, R.id.information_item_img, "field 'informationItemImg'");
    target.informationItemImg = finder.castView(view, R.id.information_item_img, "field 'informationItemImg'");
    view = finder.findRequiredView(source, R.id.information_item_title, "field 'informationItemTitle'");
    target.informationItemTitle = finder.castView(view, R.id.information_item_title, "field 'informationItemTitle'");
    view = finder.findRequiredView(source, R.id.text_news_from, "field 'textNewsFrom'");
    target.textNewsFrom = finder.castView(view, R.id.text_news_from, "field 'textNewsFrom'");
    view = finder.findRequiredView(source, R.id.text_read_count, "field 'textReadCount'");
    target.textReadCount = finder.castView(view, R.id.text_read_count, "field 'textReadCount'");
    view = finder.findRequiredView(source, R.id.linear_click_news, "field 'linearClickNews'");
    target.linearClickNews = finder.castView(view, R.id.linear_click_news, "field 'linearClickNews'");
  }

  /**
   * Clears exactly the six fields that bind sets, so the holder keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tagTitle = null;
    target.informationItemImg = null;
    target.informationItemTitle = null;
    target.textNewsFrom = null;
    target.textReadCount = null;
    target.linearClickNews = null;
  }
}
