/*
 * Abstract data-binding type for view_loading_billing that exposes one view, the ConstraintLayout
 * viewLoading. Overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads. Those inflate or bind R.layout.view_loading_billing through ViewDataBinding, and the
 * library's result is cast to this type.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

/**
 * Base type for view_loading_billing, the loading cover of the purchase screen while the plans load.
 */
public abstract class ViewLoadingBillingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewLoading;

  /**
   * viewLoading is filled by the subclass from slot 1 of the mapped views, so it is a child of the
   * root FrameLayout, not the root.
   */
  public ViewLoadingBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the component-taking overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root; attachToParent decides whether the root
    // is also added to it.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, null, false, component);
  }

  public static ViewLoadingBillingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBillingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view was inflated from view_loading_billing, because the layout id
    // decides which binding the library builds.
    return (ViewLoadingBillingBinding)bind(component, view, R.layout.view_loading_billing);
  }
}
