/*
 * Fills the eight view fields of a FastSearchOneMoneyListAdapter row holder from the row's layout,
 * and clears them again. ButterKnife.bind in the holder's constructor calls bind with the row view
 * as the source, and unbind is the matching teardown.
 */
package com.zennezo.plamexam.view.depart;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class FastSearchOneMoneyListAdapter$MyViewHolder$$ViewBinder<T extends FastSearchOneMoneyListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by its R.id with findRequiredView, which fails with the quoted field
   * name when the layout lacks that id. castView then checks the view against the field's declared
   * class before it is stored.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.doctorContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.doctor_content, "field 'doctorContent'"), R.id.doctor_content, "field 'doctorContent'");
    target.imgBro = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_bro, "field 'imgBro'"), R.id.img_bro, "field 'imgBro'");
    target.textDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_des, "field 'textDes'"), R.id.text_des, "field 'textDes'");
    target.relativeClick = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_click, "field 'relativeClick'"), R.id.relative_click, "field 'relativeClick'");
    target.textTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_time, "field 'textTime'"), R.id.text_time, "field 'textTime'");
    target.textFreeConsule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_free_consule, "field 'textFreeConsule'"), R.id.text_free_consule, "field 'textFreeConsule'");
    target.textJiedu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_jiedu, "field 'textJiedu'"), R.id.text_jiedu, "field 'textJiedu'");
    target.cardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.card_view, "field 'cardView'"), R.id.card_view, "field 'cardView'");
  }

  /**
   * Nulls each field that bind set, so the holder no longer refers to the row's views. This list
   * must stay in step with the fields bound above.
   */
  @Override
  public void unbind(T target) {
    target.doctorContent = null;
    target.imgBro = null;
    target.textDes = null;
    target.relativeClick = null;
    target.textTime = null;
    target.textFreeConsule = null;
    target.textJiedu = null;
    target.cardView = null;
  }
}
