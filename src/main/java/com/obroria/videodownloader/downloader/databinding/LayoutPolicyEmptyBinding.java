/*
 * Abstract data-binding type for layout_policy_empty, exposing the btnRetry text view and the
 * LinearLayout viewEmptyRoot. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those inflate or bind R.layout.layout_policy_empty
 * through ViewDataBinding, and the result is cast to this type.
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
 * Base type for layout_policy_empty, the policy page's empty view with its retry button.
 */
public abstract class LayoutPolicyEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRetry;

  @NonNull
  public final android.widget.LinearLayout viewEmptyRoot;

  /**
   * Both views arrive already cast by the subclass; viewEmptyRoot is the layout root itself, taken
   * from slot 0 of the mapped views.
   */
  public LayoutPolicyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnRetry, android.widget.LinearLayout viewEmptyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.viewEmptyRoot = viewEmptyRoot;
  }

  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root stays detached and gets no layout params from a container.
    return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, null, false, component);
  }

  /**
   * For a view already inflated from layout_policy_empty; the default component is passed along.
   */
  public static LayoutPolicyEmptyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPolicyEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPolicyEmptyBinding)bind(component, view, R.layout.layout_policy_empty);
  }
}
