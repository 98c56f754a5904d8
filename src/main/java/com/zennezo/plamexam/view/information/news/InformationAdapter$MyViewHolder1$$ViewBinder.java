/*
 * Copies the five views of a single-image news row into the matching fields of an
 * InformationAdapter.MyViewHolder1, and clears them again on unbind. bind looks up each id in
 * source through the finder and casts the found view to its field's type. unbind sets the same
 * five fields to null, so the holder no longer refers to the row's views.
 */
package com.zennezo.plamexam.view.information.news;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class InformationAdapter$MyViewHolder1$$ViewBinder<T extends InformationAdapter.MyViewHolder1> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when an id is missing from source, and the quoted field
   * name in each call labels that error, so a bind that returns has filled every field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.information_item_img, "field 'informationItemImg'");
    target.informationItemImg = finder.castView(view, R.id.information_item_img, "field 'informationItemImg'");
    view = finder.findRequiredView(source, R.id.information_item_title, "field 'informationItemTitle'");
    target.informationItemTitle = finder.castView(view, R.id.information_item_title, "field 'informationItemTitle'");
    view = finder.findRequiredView(source, R.id.information_item_time, "field 'informationItemTime'");
    target.informationItemTime = finder.castView(view, R.id.information_item_time, "field 'informationItemTime'");
    view = finder.findRequiredView(source, R.id.information_item_count, "field 'informationItemCount'");
    target.informationItemCount = finder.castView(view, R.id.information_item_count, "field 'informationItemCount'");
    view = finder.findRequiredView(source, R.id.linear_type_one, "field 'linear_Type_One'");
    target.linear_Type_One = finder.castView(view, R.id.linear_type_one, "field 'linear_Type_One'");
  }

  @Override public void unbind(T target) {
    target.informationItemImg = null;
    target.informationItemTitle = null;
    target.informationItemTime = null;
    target.informationItemCount = null;
    target.linear_Type_One = null;
  }
}
