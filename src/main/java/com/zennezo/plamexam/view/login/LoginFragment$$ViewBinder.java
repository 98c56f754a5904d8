/*
 * Wires LoginFragment to its layout. bind looks up eleven views by ID in the root view and assigns
 * each to the matching field, cast to that field's type. A missing view fails with a message
 * naming the field. Seven of those views get a DebouncingOnClickListener, and each of these
 * forwards to the one target.onClick, so rapid repeat taps are collapsed before they reach the
 * fragment. unbind sets the same eleven fields back to null, so the fragment must not touch them
 * after its view is torn down.
 */
package com.zennezo.plamexam.view.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind in onCreateView; findRequiredView throws
   * instead of returning null, so a layout missing any of these IDs fails here rather than later
   * in the fragment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.et_authCode, "field 'etAuthCode'");
    target.etAuthCode = finder.castView(view, R.id.et_authCode, "field 'etAuthCode'");
    // The description names both the field and the click method, so an error for this ID points at
    // both.
    view = finder.findRequiredView(source, R.id.btn_getAuthCode, "field 'btnGetAuthCode' and method 'onClick'");
    target.btnGetAuthCode = finder.castView(view, R.id.btn_getAuthCode, "field 'btnGetAuthCode'");
    // All seven listeners call the same target.onClick; that method tells the buttons apart by
    // switching on the view ID, so the IDs here must match its cases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_warning, "field 'tvWarning'");
    target.tvWarning = finder.castView(view, R.id.tv_warning, "field 'tvWarning'");
    view = finder.findRequiredView(source, R.id.btn_login_qq, "field 'btnLoginQq' and method 'onClick'");
    target.btnLoginQq = finder.castView(view, R.id.btn_login_qq, "field 'btnLoginQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_weixin, "field 'btnLoginWeixin' and method 'onClick'");
    target.btnLoginWeixin = finder.castView(view, R.id.btn_login_weixin, "field 'btnLoginWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_weibo, "field 'btnLoginWeibo' and method 'onClick'");
    target.btnLoginWeibo = finder.castView(view, R.id.btn_login_weibo, "field 'btnLoginWeibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.anime_bottom, "field 'animeBottom'");
    target.animeBottom = finder.castView(view, R.id.anime_bottom, "field 'animeBottom'");
    view = finder.findRequiredView(source, R.id.text_environment, "field 'textEnvironment' and method 'onClick'");
    target.textEnvironment = finder.castView(view, R.id.text_environment, "field 'textEnvironment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_no_code, "field 'btnNoCode' and method 'onClick'");
    target.btnNoCode = finder.castView(view, R.id.btn_no_code, "field 'btnNoCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in bind; any fragment callback that runs after this point sees nulls.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.etAuthCode = null;
    target.btnGetAuthCode = null;
    target.btnLogin = null;
    target.tvWarning = null;
    target.btnLoginQq = null;
    target.btnLoginWeixin = null;
    target.btnLoginWeibo = null;
    target.animeBottom = null;
    target.textEnvironment = null;
    target.btnNoCode = null;
  }
}
