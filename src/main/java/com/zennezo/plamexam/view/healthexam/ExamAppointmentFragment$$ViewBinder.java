/*
 * ButterKnife binder for ExamAppointmentFragment: bind looks up the three linear_out rows in the
 * source view, stores each one in its field on the target and routes clicks on all three to the
 * target's single onViewClicked, and unbind clears the three fields again. bind has to run after
 * the fragment's layout is inflated, because the rows are looked up by id inside that view.
 */
package com.zennezo.plamexam.view.healthexam;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ExamAppointmentFragment$$ViewBinder<T extends ExamAppointmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing from the source,
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.linear_out_1, "field 'linearOut1' and method 'onViewClicked'");
    target.linearOut1 = finder.castView(view, R.id.linear_out_1, "field 'linearOut1'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_out_2, "field 'linearOut2' and method 'onViewClicked'");
    target.linearOut2 = finder.castView(view, R.id.linear_out_2, "field 'linearOut2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_out_3, "field 'linearOut3' and method 'onViewClicked'");
    target.linearOut3 = finder.castView(view, R.id.linear_out_3, "field 'linearOut3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are reset to null; the click listeners set in bind stay on the views.
    target.linearOut1 = null;
    target.linearOut2 = null;
    target.linearOut3 = null;
  }
}
