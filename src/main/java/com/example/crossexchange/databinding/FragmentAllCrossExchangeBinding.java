/*
 * Declares the typed views of the all-apps fragment layout and the static ways to get its binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads go through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil's default one. The concrete instance comes from the module's mapper, which
 * checks the root tag, and is then cast to this type.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.crossexchange.R;

/**
 * Base binding for R.layout.fragment_all_cross_exchange: the app list, and the no-data view with its reload button.
 * It declares no bindable variables.
 */
public abstract class FragmentAllCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCrossExchange;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final LinearLayout viewNoData;

  /**
   * The subclass supplies the three views from its mapped bindings array, and _localFieldCount is
   * the number of observed fields it registers.
   */
  public FragmentAllCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCrossExchange, TextView tvReload, LinearLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCrossExchange = rvCrossExchange;
    this.tvReload = tvReload;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentAllCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the view tree stays detached; the returned object is
    // whatever the mapper built for this layout.
    return ViewDataBinding.<FragmentAllCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_all_cross_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_all_cross_exchange, null, false, component);
  }

  public static FragmentAllCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentAllCrossExchangeBindingImpl for this layout
    // id, which it does only when the root's tag matches.
    return (FragmentAllCrossExchangeBinding)bind(component, view, R.layout.fragment_all_cross_exchange);
  }
}
