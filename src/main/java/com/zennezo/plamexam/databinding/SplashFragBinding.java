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

public abstract class SplashFragBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adOtherContainer;

  @NonNull
  public final android.widget.TextView tvSkip;

  protected SplashFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adOtherContainer,
      android.widget.TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adOtherContainer = adOtherContainer;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static SplashFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.splash_frag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SplashFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashFragBinding>inflateInternal(inflater, R.layout.splash_frag, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.splash_frag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SplashFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SplashFragBinding>inflateInternal(inflater, R.layout.splash_frag, null, false, component);
  }

  public static SplashFragBinding bind(@NonNull View view) {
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
  public static SplashFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashFragBinding)bind(component, view, R.layout.splash_frag);
  }
}
