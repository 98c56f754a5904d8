/*
 * Copies four views out of a follow-list row into a MyViewHolder, then clears them again. bind
 * looks up each required view by id in the source and casts it to the type of the holder field.
 * unbind sets every one of those fields back to null.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zennezo.plamexam.R;

public class FollowWithInterestAdapter$MyViewHolder$$ViewBinder<T extends FollowWithInterestAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // If findRequiredView finds no view with the id, it throws, and the quoted field name goes
    // into the message. castView also throws if the view does not match the field's type.
    target.imgHeader = finder.castView((View) finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"), R.id.img_header, "field 'imgHeader'");
    target.textName = finder.castView((View) finder.findRequiredView(source, R.id.text_name, "field 'textName'"), R.id.text_name, "field 'textName'");
    target.textGood = finder.castView((View) finder.findRequiredView(source, R.id.text_good, "field 'textGood'"), R.id.text_good, "field 'textGood'");
    target.textFollow = finder.castView((View) finder.findRequiredView(source, R.id.text_follow, "field 'textFollow'"), R.id.text_follow, "field 'textFollow'");
  }

  @Override
  public void unbind(T target) {
    target.imgHeader = null;
    target.textName = null;
    target.textGood = null;
    target.textFollow = null;
  }
}
