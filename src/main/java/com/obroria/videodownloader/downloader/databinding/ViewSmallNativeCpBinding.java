/*
 * Exposes the store button, the icon and the two text views of view_small_native_cp as final
 * fields, and provides the ways to obtain them. The inflate variants differ only in container and
 * component, and all of them land in ViewDataBinding.inflateInternal with
 * R.layout.view_small_native_cp. bind attaches to a root that was inflated elsewhere.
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
 * Base type for view_small_native_cp, the small house ad: icon, title, description and the store button.
 */
public abstract class ViewSmallNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGotoStore;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * ViewSmallNativeCpBindingImpl passes in the four views after finding them. Nothing is looked up
   * here, and each view is stored as given.
   */
  public ViewSmallNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGotoStore,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvDes,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoStore = btnGotoStore;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is inflated detached and without parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null component leaves the binding without a DataBindingComponent. The non-deprecated
    // overloads pass DataBindingUtil's default component instead.
    return ViewDataBinding.<ViewSmallNativeCpBinding>inflateInternal(inflater, R.layout.view_small_native_cp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSmallNativeCpBinding>inflateInternal(inflater, R.layout.view_small_native_cp, null, false, component);
  }

  public static ViewSmallNativeCpBinding bind(@NonNull View view) {
    // view must be the root of an inflated view_small_native_cp.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSmallNativeCpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSmallNativeCpBinding)bind(component, view, R.layout.view_small_native_cp);
  }
}
