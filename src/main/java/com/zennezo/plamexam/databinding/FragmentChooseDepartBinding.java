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

public abstract class FragmentChooseDepartBinding extends ViewDataBinding {
  @NonNull
  public final com.zennezo.plamexam.databinding.ActionbarBinding includeTitleBar;

  @NonNull
  public final android.widget.ImageView ivCityRight;

  @NonNull
  public final android.widget.LinearLayout llEmptyContent;

  @NonNull
  public final android.widget.FrameLayout rLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycleView;

  @NonNull
  public final android.widget.TextView tvCityName;

  @NonNull
  public final android.widget.TextView tvDepartSubtitle;

  @NonNull
  public final android.widget.TextView tvExchangeCity;

  protected FragmentChooseDepartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zennezo.plamexam.databinding.ActionbarBinding includeTitleBar,
      android.widget.ImageView ivCityRight,
      android.widget.LinearLayout llEmptyContent,
      android.widget.FrameLayout rLayout,
      android.support.v7.widget.RecyclerView recycleView,
      android.widget.TextView tvCityName,
      android.widget.TextView tvDepartSubtitle,
      android.widget.TextView tvExchangeCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivCityRight = ivCityRight;
    this.llEmptyContent = llEmptyContent;
    this.rLayout = rLayout;
    this.recycleView = recycleView;
    this.tvCityName = tvCityName;
    this.tvDepartSubtitle = tvDepartSubtitle;
    this.tvExchangeCity = tvExchangeCity;
  }

  @NonNull
  public static FragmentChooseDepartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_depart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseDepartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseDepartBinding>inflateInternal(inflater, R.layout.fragment_choose_depart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseDepartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_depart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseDepartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseDepartBinding>inflateInternal(inflater, R.layout.fragment_choose_depart, null, false, component);
  }

  public static FragmentChooseDepartBinding bind(@NonNull View view) {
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
  public static FragmentChooseDepartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseDepartBinding)bind(component, view, R.layout.fragment_choose_depart);
  }
}
