/*
 * Looks up RegistFragment's four views in the given source with findRequiredView and casts each
 * into the fragment field of the same name. Clicks on the auth-code and login buttons go to the
 * fragment's single onClick through a DebouncingOnClickListener. unbind nulls the same four
 * fields.
 */
package com.zennezo.plamexam.view.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class RegistFragment$$ViewBinder<T extends RegistFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.et_authCode, "field 'etAuthCode'");
    target.etAuthCode = finder.castView(view, R.id.et_authCode, "field 'etAuthCode'");
    // This one view both fills btnGetAuthCode and gets the listener, so the field and the click
    // source are the same button.
    view = finder.findRequiredView(source, R.id.btn_getAuthCode, "field 'btnGetAuthCode' and method 'onClick'");
    target.btnGetAuthCode = finder.castView(view, R.id.btn_getAuthCode, "field 'btnGetAuthCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fields; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.etAuthCode = null;
    target.btnGetAuthCode = null;
    target.btnLogin = null;
  }
}
