/*
 * Binds the name, price and description views of one ExpandItemAdapter row through ButterKnife.
 * bind finds each id in the row layout, casts the view and stores it in the holder, throwing with
 * the quoted field text if an id is absent. unbind sets all three fields back to null.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

@SuppressWarnings("all")
public class ExpandItemAdapter$MyViewHolder$$ViewBinder<T extends com.zennezo.plamexam.view.companyappointment.ExpandItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
  }

  @Override
  public void unbind(T target) {
    target.textName = null;
    target.textPrice = null;
    target.textContent = null;
  }
}
