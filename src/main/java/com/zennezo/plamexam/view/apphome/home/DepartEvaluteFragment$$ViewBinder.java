/*
 * Binds the evaluation fragment's view fields by resource id and wires its clicks. Every lookup is
 * required, so a layout without one of these ids fails at bind time with the quoted field
 * description, and castView checks each view's declared type. The edit field and the commit text
 * both route clicks to onViewClicked through debouncing listeners. unbind clears every field that
 * bind set.
 */
package com.zennezo.plamexam.view.apphome.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CustomRatingBar;

public class DepartEvaluteFragment$$ViewBinder<T extends DepartEvaluteFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
    target.simpeView = (SimpleDraweeView) finder.castView(view, R.id.simpe_view, "field 'simpeView'");
    view = finder.findRequiredView(source, R.id.text_depart, "field 'textDepart'");
    target.textDepart = (TextView) finder.castView(view, R.id.text_depart, "field 'textDepart'");
    view = finder.findRequiredView(source, R.id.RatingBar, "field 'RatingBar'");
    target.RatingBar = (CustomRatingBar) finder.castView(view, R.id.RatingBar, "field 'RatingBar'");
    view = finder.findRequiredView(source, R.id.text_evalute_des, "field 'textEvaluteDes'");
    target.textEvaluteDes = (TextView) finder.castView(view, R.id.text_evalute_des, "field 'textEvaluteDes'");
    view = finder.findRequiredView(source, R.id.text_depart_des, "field 'textDepartDes'");
    target.textDepartDes = (TextView) finder.castView(view, R.id.text_depart_des, "field 'textDepartDes'");
    // The description names both the field and the method because this one view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.edit_evalute, "field 'editEvalute' and method 'onViewClicked'");
    target.editEvalute = (EditText) finder.castView(view, R.id.edit_evalute, "field 'editEvalute'");
    // The debouncing listener filters quick repeated taps before forwarding the view to the
    // fragment's shared click handler, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_commit_evalute, "field 'textCommitEvalute' and method 'onViewClicked'");
    target.textCommitEvalute = (TextView) finder.castView(view, R.id.text_commit_evalute, "field 'textCommitEvalute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
  }

  /**
   * Only field references are cleared here, and the click listeners set in bind stay attached to
   * the views.
   */
  @Override
  public void unbind(T target) {
    target.simpeView = null;
    target.textDepart = null;
    target.RatingBar = null;
    target.textEvaluteDes = null;
    target.textDepartDes = null;
    target.editEvalute = null;
    target.textCommitEvalute = null;
    target.scrollView = null;
  }
}
