/*
 * Fills and clears the view fields of a DoChangeInformationAdapter.MyViewHolder1 for ButterKnife.
 * bind looks up each view by its resource id in the given source and casts it to the type of the
 * target field. unbind sets the same six fields to null so the holder no longer refers to its
 * views.
 */
package com.zennezo.plamexam.view.information.news;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class DoChangeInformationAdapter$MyViewHolder1$$ViewBinder<T extends DoChangeInformationAdapter.MyViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent from the source, and
    // the quoted field description goes into that error, so all six ids must exist in the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.information_item_img, "field 'informationItemImg'");
    target.informationItemImg = finder.castView(view, R.id.information_item_img, "field 'informationItemImg'");
    view = finder.findRequiredView(source, R.id.information_item_title, "field 'informationItemTitle'");
    target.informationItemTitle = finder.castView(view, R.id.information_item_title, "field 'informationItemTitle'");
    view = finder.findRequiredView(source, R.id.information_item_time, "field 'informationItemTime'");
    target.informationItemTime = finder.castView(view, R.id.information_item_time, "field 'informationItemTime'");
    view = finder.findRequiredView(source, R.id.information_item_count, "field 'informationItemCount'");
    target.informationItemCount = finder.castView(view, R.id.information_item_count, "field 'informationItemCount'");
    view = finder.findRequiredView(source, R.id.text_news_from, "field 'textNewsFrom'");
    target.textNewsFrom = finder.castView(view, R.id.text_news_from, "field 'textNewsFrom'");
    view = finder.findRequiredView(source, R.id.linear_type_one, "field 'linear_Type_One'");
    target.linear_Type_One = finder.castView(view, R.id.linear_type_one, "field 'linear_Type_One'");
  }

  @Override
  public void unbind(T target) {
    // This clears exactly the fields set in bind, so a field added to one method needs a matching
    // line in the other.
    target.informationItemImg = null;
    target.informationItemTitle = null;
    target.informationItemTime = null;
    target.informationItemCount = null;
    target.textNewsFrom = null;
    target.linear_Type_One = null;
  }
}
