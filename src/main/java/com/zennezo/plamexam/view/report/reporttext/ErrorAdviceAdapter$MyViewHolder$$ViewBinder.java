/*
 * Binds the three views of a general advice row, textAdvice, textSmallAdvice and linearAdvice, to
 * ErrorAdviceAdapter.MyViewHolder by id, and nulls them on unbind. Each lookup fails at bind time
 * if the id is missing or the view's type does not match the field.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.AlignTextView;

public class ErrorAdviceAdapter$MyViewHolder$$ViewBinder<T extends ErrorAdviceAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_advice, "field 'textAdvice'");
    target.textAdvice = (TextView) finder.castView(view, R.id.text_advice, "field 'textAdvice'");
    view = finder.findRequiredView(source, R.id.text_small_advice, "field 'textSmallAdvice'");
    // The cast is to AlignTextView, so the layout must use that widget for this id.
    target.textSmallAdvice = (AlignTextView) finder.castView(view, R.id.text_small_advice, "field 'textSmallAdvice'");
    view = finder.findRequiredView(source, R.id.linear_advice, "field 'linearAdvice'");
    target.linearAdvice = (LinearLayout) finder.castView(view, R.id.linear_advice, "field 'linearAdvice'");
  }

  @Override public void unbind(T target) {
    target.textAdvice = null;
    target.textSmallAdvice = null;
    target.linearAdvice = null;
  }
}
