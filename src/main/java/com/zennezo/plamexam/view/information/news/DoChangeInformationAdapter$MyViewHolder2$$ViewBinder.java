/*
 * Binds and unbinds the eight view fields of a DoChangeInformationAdapter.MyViewHolder2 through
 * ButterKnife. bind resolves each resource id against the source with findRequiredView, then
 * castView converts the found View to the declared type of the target field, such as
 * SimpleDraweeView for the three image slots or LinearLayout for the row container. unbind sets
 * those same fields back to null.
 */
package com.zennezo.plamexam.view.information.news;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class DoChangeInformationAdapter$MyViewHolder2$$ViewBinder<T extends DoChangeInformationAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If an id such as information_item_img3 is missing from the inflated
    // layout, binding fails and names the quoted field instead of leaving it null, so the layout
    // and the holder must stay in step.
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
    // MyViewHolder1 binds the same text_news_from id, but each holder resolves it only inside its
    // own inflated view, so the two never share a view.
    view = finder.findRequiredView(source, R.id.text_news_from, "field 'textNewsFrom'");
    target.textNewsFrom = finder.castView(view, R.id.text_news_from, "field 'textNewsFrom'");
    view = finder.findRequiredView(source, R.id.linear_type_two, "field 'linear_Type_Two'");
    target.linear_Type_Two = finder.castView(view, R.id.linear_type_two, "field 'linear_Type_Two'");
  }

  @Override
  public void unbind(T target) {
    target.informationItemTitleTwo = null;
    target.informationItemImg1 = null;
    target.informationItemImg2 = null;
    target.informationItemImg3 = null;
    target.informationItemTimeTwo = null;
    target.informationItemCountTwo = null;
    target.textNewsFrom = null;
    target.linear_Type_Two = null;
  }
}
