/*
 * Typed entry point for dialog_denied_permission, with the message view and the dismiss and
 * settings buttons as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and both bind overloads cast the binding recorded for an existing view.
 * The shorter overloads fill in DataBindingUtil's default component. The implementation finds the
 * three views and passes them up through the constructor.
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
 * Base type for dialog_denied_permission: the message and its dismiss and settings buttons.
 */
public abstract class DialogDeniedPermissionBinding extends ViewDataBinding {
  /**
   * The three view fields are set once by the constructor from the views the implementation
   * mapped, and they never change.
   */
  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvContent;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvDismiss;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvSetting;

  /**
   * The order of the view arguments matches the casts of mapped slots 1 to 3 in the
   * implementation.
   */
  public DialogDeniedPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obroria.designsystem.view.CustomTextView tvContent,
      com.obroria.designsystem.view.CustomTextView tvDismiss,
      com.obroria.designsystem.view.CustomTextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, the root takes LayoutParams from it even if attachToParent is false.
    return ViewDataBinding.<DialogDeniedPermissionBinding>inflateInternal(inflater, R.layout.dialog_denied_permission, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeniedPermissionBinding>inflateInternal(inflater, R.layout.dialog_denied_permission, null, false, component);
  }

  public static DialogDeniedPermissionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeniedPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dialog_denied_permission for this cast to hold.
    return (DialogDeniedPermissionBinding)bind(component, view, R.layout.dialog_denied_permission);
  }
}
