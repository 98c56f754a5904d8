/*
 * Binds the seven views of one video list row into a PalmarVideoListAdapter.MyViewHolder and
 * clears them again. bind looks up each id under source with findRequiredView, which fails with
 * the quoted field description when the row layout lacks that id. castView then assigns the view
 * to the holder field of the declared type, and unbind sets the same seven fields back to null.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PalmarVideoListAdapter$MyViewHolder$$ViewBinder<T extends PalmarVideoListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is independent, so their order carries no meaning; the id, field and description
    // in a pair must all name the same view.
    view = finder.findRequiredView(source, R.id.text_news_from, "field 'textNewsFrom'");
    target.textNewsFrom = finder.castView(view, R.id.text_news_from, "field 'textNewsFrom'");
    view = finder.findRequiredView(source, R.id.information_item_title, "field 'informationItemTitle'");
    target.informationItemTitle = finder.castView(view, R.id.information_item_title, "field 'informationItemTitle'");
    view = finder.findRequiredView(source, R.id.information_item_time, "field 'informationItemTime'");
    target.informationItemTime = finder.castView(view, R.id.information_item_time, "field 'informationItemTime'");
    view = finder.findRequiredView(source, R.id.information_item_count, "field 'informationItemCount'");
    target.informationItemCount = finder.castView(view, R.id.information_item_count, "field 'informationItemCount'");
    view = finder.findRequiredView(source, R.id.information_item_img, "field 'informationItemImg'");
    target.informationItemImg = finder.castView(view, R.id.information_item_img, "field 'informationItemImg'");
    view = finder.findRequiredView(source, R.id.linear_type_one, "field 'linearTypeOne'");
    target.linearTypeOne = finder.castView(view, R.id.linear_type_one, "field 'linearTypeOne'");
    view = finder.findRequiredView(source, R.id.img_video, "field 'imgVideo'");
    target.imgVideo = finder.castView(view, R.id.img_video, "field 'imgVideo'");
  }

  /**
   * Leaves the holder with no view references.
   */
  @Override public void unbind(T target) {
    target.textNewsFrom = null;
    target.informationItemTitle = null;
    target.informationItemTime = null;
    target.informationItemCount = null;
    target.informationItemImg = null;
    target.linearTypeOne = null;
    target.imgVideo = null;
  }
}
