package com.zennezo.plamexam.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zennezo.plamexam.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityReportAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final com.zennezo.plamexam.common.linearLayout.AdapterLinearLayout allItems;

  @NonNull
  public final com.zennezo.plamexam.databinding.ActionbarBinding includeTitleBar;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected ActivityReportAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zennezo.plamexam.common.linearLayout.AdapterLinearLayout allItems,
      com.zennezo.plamexam.databinding.ActionbarBinding includeTitleBar,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allItems = allItems;
    this.includeTitleBar = includeTitleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityReportAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report_authorize, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportAuthorizeBinding>inflateInternal(inflater, R.layout.activity_report_authorize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report_authorize, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportAuthorizeBinding>inflateInternal(inflater, R.layout.activity_report_authorize, null, false, component);
  }

  public static ActivityReportAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReportAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportAuthorizeBinding)bind(component, view, R.layout.activity_report_authorize);
  }
}
