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

public abstract class TitleBarWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTitleClose;

  @NonNull
  public final android.widget.ImageView ivTitleLeft;

  @NonNull
  public final android.widget.ImageView ivTitleRight;

  protected TitleBarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTitleClose,
      android.widget.ImageView ivTitleLeft,
      android.widget.ImageView ivTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleClose = ivTitleClose;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
  }

  @NonNull
  public static TitleBarWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.title_bar_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TitleBarWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarWebBinding>inflateInternal(inflater, R.layout.title_bar_web, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.title_bar_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TitleBarWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleBarWebBinding>inflateInternal(inflater, R.layout.title_bar_web, null, false, component);
  }

  public static TitleBarWebBinding bind(@NonNull View view) {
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
  public static TitleBarWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBarWebBinding)bind(component, view, R.layout.title_bar_web);
  }
}
