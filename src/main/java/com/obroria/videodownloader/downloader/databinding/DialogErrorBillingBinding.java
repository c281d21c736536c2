/*
 * Typed entry point for dialog_error_billing, exposing the banner image, close icon, title,
 * message and retry views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads cast the binding
 * recorded for an existing view. The overloads without a component fill in DataBindingUtil's
 * default one. A binding made here holds its views for as long as the dialog keeps it.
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
 * Base type for dialog_error_billing, shown when billing fails: banner, message, retry and close.
 */
public abstract class DialogErrorBillingBinding extends ViewDataBinding {
  /**
   * The five view fields are assigned once in the constructor and never change.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCancel;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvDes;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvOpps;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvRetry;

  /**
   * The views arrive in the order of the parameters and are stored one-to-one in the matching
   * fields.
   */
  public DialogErrorBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBanner,
      androidx.appcompat.widget.AppCompatImageView ivCancel,
      com.obroria.designsystem.view.CustomTextView tvDes,
      com.obroria.designsystem.view.CustomTextView tvOpps,
      com.obroria.designsystem.view.CustomTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivCancel = ivCancel;
    this.tvDes = tvDes;
    this.tvOpps = tvOpps;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Shorthand for the deprecated form, using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A given parent supplies LayoutParams to the root even when attachToParent is false.
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must attach the root.
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, null, false, component);
  }

  public static DialogErrorBillingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBillingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dialog_error_billing for this cast to hold.
    return (DialogErrorBillingBinding)bind(component, view, R.layout.dialog_error_billing);
  }
}
