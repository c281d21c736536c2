/*
 * Abstract data-binding type for view_native_cp that exposes five views: the button btnGotoStore,
 * the images ivBanner and ivIcon, and the text views tvDes and tvTitle. Overloads without a
 * component pass DataBindingUtil's default one on to the deprecated overloads. Those inflate or
 * bind R.layout.view_native_cp through ViewDataBinding, and the library builds the binding
 * registered for that layout id, which these methods cast to this type.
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
 * Base type for view_native_cp, the house ad: icon, banner, title, description and the store button.
 */
public abstract class ViewNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGotoStore;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A subclass must pass the views in this parameter order; they are stored only after the super
   * call has set up the root.
   */
  public ViewNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGotoStore,
      android.widget.ImageView ivBanner,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvDes,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoStore = btnGotoStore;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root; attachToParent decides whether the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewNativeCpBinding>inflateInternal(inflater, R.layout.view_native_cp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNativeCpBinding>inflateInternal(inflater, R.layout.view_native_cp, null, false, component);
  }

  public static ViewNativeCpBinding bind(@NonNull View view) {
    // For a view already inflated from view_native_cp; the default component is passed along.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, so the cast holds
    // when view came from view_native_cp.
    return (ViewNativeCpBinding)bind(component, view, R.layout.view_native_cp);
  }
}
