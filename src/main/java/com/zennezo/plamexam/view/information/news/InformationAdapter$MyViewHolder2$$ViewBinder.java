/*
 * Binds the seven views of a multi-image news row to the fields of an
 * InformationAdapter.MyViewHolder2, and releases them on unbind. bind looks up, by id in source,
 * the title, the three image slots, the time, the read count and the clickable row layout, and
 * casts each to its field's type. unbind nulls the same seven fields.
 */
package com.zennezo.plamexam.view.information.news;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class InformationAdapter$MyViewHolder2$$ViewBinder<T extends InformationAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required: findRequiredView throws if one is missing and names the field in the
   * message, so a layout that lacks any of the three image slots fails here rather than later in
   * onBindViewHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.information_item_title_two, "field 'informationItemTitleTwo'");
    target.informationItemTitleTwo = finder.castView(view, R.id.information_item_title_two, "field 'informationItemTitleTwo'");
    view = finder.findRequiredView(source, R.id.information_item_img1, "field 'informationItemImg1'");
    target.informationItemImg1 = finder.castView(view, R.id.information_item_img1, "field 'informationItemImg1'");
    view = finder.findRequiredView(source, R.id.information_item_img2, "field 'informationItemImg2'");
    target.informationItemImg2 = finder.castView(view, R.id.information_item_img2, "field 'informationItemImg2'");
    view = finder.findRequiredView(source, R.id.information_item_img3, "field 'informationItemImg3'");
    target.informationItemImg3 = finder.castView(view, R.id.information_item_img3, "field 'informationItemImg3'");
    view = finder.findRequiredView(source, R.id.information_item_time_two, "field 'informationItemTimeTwo'");
    target.informationItemTimeTwo = finder.castView(view, R.id.information_item_time_two, "field 'informationItemTimeTwo'");
    view = finder.findRequiredView(source, R.id.information_item_count_two, "field 'informationItemCountTwo'");
    target.informationItemCountTwo = finder.castView(view, R.id.information_item_count_two, "field 'informationItemCountTwo'");
    view = finder.findRequiredView(source, R.id.linear_type_two, "field 'linear_Type_Two'");
    target.linear_Type_Two = finder.castView(view, R.id.linear_type_two, "field 'linear_Type_Two'");
  }

  /**
   * Must null exactly the fields that bind assigned; a field added to bind but not here would keep
   * its view after unbind.
   */
  @Override public void unbind(T target) {
    target.informationItemTitleTwo = null;
    target.informationItemImg1 = null;
    target.informationItemImg2 = null;
    target.informationItemImg3 = null;
    target.informationItemTimeTwo = null;
    target.informationItemCountTwo = null;
    target.linear_Type_Two = null;
  }
}
