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

public abstract class DepartChooseListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivImg;

  @NonNull
  public final android.widget.TextView textDepartLevel;

  @NonNull
  public final android.widget.TextView textDepartName;

  protected DepartChooseListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView ivImg,
      android.widget.TextView textDepartLevel,
      android.widget.TextView textDepartName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.textDepartLevel = textDepartLevel;
    this.textDepartName = textDepartName;
  }

  @NonNull
  public static DepartChooseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.depart_choose_list_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DepartChooseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepartChooseListItemLayoutBinding>inflateInternal(inflater, R.layout.depart_choose_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DepartChooseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.depart_choose_list_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DepartChooseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DepartChooseListItemLayoutBinding>inflateInternal(inflater, R.layout.depart_choose_list_item_layout, null, false, component);
  }

  public static DepartChooseListItemLayoutBinding bind(@NonNull View view) {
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
  public static DepartChooseListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DepartChooseListItemLayoutBinding)bind(component, view, R.layout.depart_choose_list_item_layout);
  }
}
