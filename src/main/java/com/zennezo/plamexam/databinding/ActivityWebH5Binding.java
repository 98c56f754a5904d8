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

public abstract class ActivityWebH5Binding extends ViewDataBinding {
  @NonNull
  public final com.zennezo.plamexam.databinding.TitleBarWebBinding titleBarWeb;

  @NonNull
  public final com.zennezo.plamexam.view.base.CustomBridgeWebView webContent;

  protected ActivityWebH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zennezo.plamexam.databinding.TitleBarWebBinding titleBarWeb,
      com.zennezo.plamexam.view.base.CustomBridgeWebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarWeb = titleBarWeb;
    this.webContent = webContent;
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_h5, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebH5Binding>inflateInternal(inflater, R.layout.activity_web_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_h5, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebH5Binding>inflateInternal(inflater, R.layout.activity_web_h5, null, false, component);
  }

  public static ActivityWebH5Binding bind(@NonNull View view) {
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
  public static ActivityWebH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebH5Binding)bind(component, view, R.layout.activity_web_h5);
  }
}
