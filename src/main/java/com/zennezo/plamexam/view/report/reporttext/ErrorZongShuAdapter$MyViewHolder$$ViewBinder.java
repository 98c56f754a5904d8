/*
 * Binds the views of one general summary row into an ErrorZongShuAdapter.MyViewHolder: bind looks
 * up the star image, the summary text view and the row layout by id and stores each in the
 * holder's matching field, and unbind sets the same three fields back to null.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.AlignTextView;

public class ErrorZongShuAdapter$MyViewHolder$$ViewBinder<T extends ErrorZongShuAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the row layout, and the quoted field name
    // is used in that error message, so a layout change fails at bind time instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.img_xing, "field 'imgXing'");
    target.imgXing = (ImageView) finder.castView(view, R.id.img_xing, "field 'imgXing'");
    view = finder.findRequiredView(source, R.id.text_summrals, "field 'textSummrals'");
    target.textSummrals = (AlignTextView) finder.castView(view, R.id.text_summrals, "field 'textSummrals'");
    view = finder.findRequiredView(source, R.id.linear_zongshu, "field 'linearZongshu'");
    target.linearZongshu = (LinearLayout) finder.castView(view, R.id.linear_zongshu, "field 'linearZongshu'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order they were set in bind.
    target.imgXing = null;
    target.textSummrals = null;
    target.linearZongshu = null;
  }
}
