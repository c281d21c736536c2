/*
 * Exposes the views of the empty screen, a nested toolbar binding, and two bindable variables: a
 * view model and a click handler. It also supplies factories that inflate or bind the
 * fragment_empty layout. Overloads without a component fetch the default one and forward to the
 * component overloads, which delegate to ViewDataBinding. The variables are set through setVm and
 * setClick, which a subclass must implement, while getVm and getClick read the fields directly.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.demo.EmptyFragment;
import com.obroria.videodownloader.downloader.demo.viewmodel.EmptyViewModel;

public abstract class FragmentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView textView6;

  /**
   * Returned by getVm and written by the subclass's setVm. It stays null until a value is set.
   */
  @Bindable
  public EmptyViewModel mVm;

  @Bindable
  public EmptyFragment.ProxyClick mClick;

  /**
   * Only the three views are passed in. mVm and mClick are not touched here and start null.
   */
  public FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, LinearLayout llRoot, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llRoot = llRoot;
    this.textView6 = textView6;
  }

  public abstract void setVm(@Nullable EmptyViewModel vm);

  public abstract void setClick(@Nullable EmptyFragment.ProxyClick click);

  @Nullable
  public EmptyViewModel getVm() {
    return mVm;
  }

  @Nullable
  public EmptyFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false, a non-null parent only
    // provides layout params.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, parent, attachToParent, component);
  }

  public static FragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_empty, cast from
    // ViewDataBinding to this type.
    return (FragmentEmptyBinding)bind(component, view, R.layout.fragment_empty);
  }
}
