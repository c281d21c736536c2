/*
 * Abstract data-binding base for the policy screen. It declares typed fields for the screen's
 * views, plus static factories that load `R.layout.activity_policy`. Every `inflate` overload ends
 * in `ViewDataBinding.inflateInternal`, and every `bind` overload ends in `ViewDataBinding.bind`.
 * The instance returned is a concrete subclass; `ActivityPolicyBindingImpl` in this document is
 * one.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CustomTextView tvToolbar;

  /**
   * Binding for an included layout, not a view; the subclass registers it as a contained binding.
   */
  @NonNull
  public final LayoutPolicyEmptyBinding viewEmptyLayout;

  @NonNull
  public final WebView webview;

  public ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackToolbar, ProgressBar loadingView, CustomTextView tvToolbar,
      LayoutPolicyEmptyBinding viewEmptyLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbar = ivBackToolbar;
    this.loadingView = loadingView;
    this.tvToolbar = tvToolbar;
    this.viewEmptyLayout = viewEmptyLayout;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads always supply `DataBindingUtil.getDefaultComponent()`; only the
    // deprecated ones let a caller pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so it is only valid for a view whose tree was inflated from
    // `activity_policy`.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
