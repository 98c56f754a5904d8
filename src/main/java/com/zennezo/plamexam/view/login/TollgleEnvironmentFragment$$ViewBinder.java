/*
 * Looks up the environment screen's three radio buttons, the radio group and the three editable
 * URL fields in the source, casting each into the fragment field of the same name. It also sends
 * clicks on text_baocun to onViewClicked through a DebouncingOnClickListener. Every lookup uses
 * findRequiredView. unbind clears the seven fields.
 */
package com.zennezo.plamexam.view.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class TollgleEnvironmentFragment$$ViewBinder<T extends TollgleEnvironmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radioBtn1, "field 'radioBtn1'");
    target.radioBtn1 = finder.castView(view, R.id.radioBtn1, "field 'radioBtn1'");
    view = finder.findRequiredView(source, R.id.radioBtn2, "field 'radioBtn2'");
    target.radioBtn2 = finder.castView(view, R.id.radioBtn2, "field 'radioBtn2'");
    view = finder.findRequiredView(source, R.id.radioBtn3, "field 'radioBtn3'");
    target.radioBtn3 = finder.castView(view, R.id.radioBtn3, "field 'radioBtn3'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.text3, "field 'text3'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view = finder.findRequiredView(source, R.id.text4, "field 'text4'");
    target.text4 = finder.castView(view, R.id.text4, "field 'text4'");
    view = finder.findRequiredView(source, R.id.text5, "field 'text5'");
    target.text5 = finder.castView(view, R.id.text5, "field 'text5'");
    // text_baocun is looked up only to attach the listener, and no field holds it.
    view = finder.findRequiredView(source, R.id.text_baocun, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls the seven fields; the text_baocun listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.radioBtn3 = null;
    target.radioGroup = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
  }
}
