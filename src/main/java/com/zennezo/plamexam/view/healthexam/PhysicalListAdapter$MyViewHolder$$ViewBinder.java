/*
 * Connects the text_name view of a list item to a MyViewHolder: bind finds that required view and
 * casts it into textName, and unbind sets the field back to null.
 */
package com.zennezo.plamexam.view.healthexam;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class PhysicalListAdapter$MyViewHolder$$ViewBinder<T extends PhysicalListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
  }

  @Override
  public void unbind(T target) {
    target.textName = null;
  }
}
