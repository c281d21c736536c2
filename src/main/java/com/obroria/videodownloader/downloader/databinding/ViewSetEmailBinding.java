package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

/**
 * Base type for view_set_email, the recovery e-mail step of the PIN screen (set, confirm, or forgot PIN).
 */
public abstract class ViewSetEmailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEmail;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvAutoImPut;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvEmailForgot;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvNext;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvPassword;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvPasswordTitle;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvTitleEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout viewEdtEmail;

  @NonNull
  public final android.widget.FrameLayout viewLoadingEmail;

  public ViewSetEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText edtEmail,
      com.obroria.designsystem.view.CustomTextView tvAutoImPut,
      com.obroria.designsystem.view.CustomTextView tvEmailForgot,
      com.obroria.designsystem.view.CustomTextView tvNext,
      com.obroria.designsystem.view.CustomTextView tvPassword,
      com.obroria.designsystem.view.CustomTextView tvPasswordTitle,
      com.obroria.designsystem.view.CustomTextView tvTitleEmail,
      com.google.android.material.textfield.TextInputLayout viewEdtEmail,
      android.widget.FrameLayout viewLoadingEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.tvAutoImPut = tvAutoImPut;
    this.tvEmailForgot = tvEmailForgot;
    this.tvNext = tvNext;
    this.tvPassword = tvPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvTitleEmail = tvTitleEmail;
    this.viewEdtEmail = viewEdtEmail;
    this.viewLoadingEmail = viewLoadingEmail;
  }

  @NonNull
  public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewSetEmailBinding>inflateInternal(inflater, R.layout.view_set_email, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSetEmailBinding>inflateInternal(inflater, R.layout.view_set_email, null, false, component);
  }

  public static ViewSetEmailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSetEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSetEmailBinding)bind(component, view, R.layout.view_set_email);
  }
}
