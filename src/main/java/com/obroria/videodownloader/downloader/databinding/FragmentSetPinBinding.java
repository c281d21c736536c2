/*
 * Declares typed view references and a PasswordViewModel binding variable for the fragment_set_pin
 * layout, on top of the data binding library's ViewDataBinding. The static inflate and bind
 * methods delegate to ViewDataBinding, which returns an implementation of this abstract class for
 * the layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The view model is supplied through the abstract setPassWordViewModel and read back through
 * getPassWordViewModel.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.privatefolder.password.PasswordViewModel;

/**
 * Abstract because setPassWordViewModel has no body here. Callers obtain instances through inflate
 * or bind.
 */
public abstract class FragmentSetPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CustomTextView tvForgotPin;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final CustomTextView tvWrongPin;

  /**
   * viewKeyboard and viewSetEmail are bindings of included layouts, and their inner views are
   * reached through these objects.
   */
  @NonNull
  public final NumericKeypadBinding viewKeyboard;

  @NonNull
  public final LinearLayout viewPassWord;

  @NonNull
  public final ViewSetEmailBinding viewSetEmail;

  @NonNull
  public final LinearLayout viewToolbar;

  @Bindable
  public PasswordViewModel mPassWordViewModel;

  public FragmentSetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, CustomTextView tvForgotPin, CustomTextView tvTitle,
      CustomTextView tvTitleToolbar, CustomTextView tvWrongPin, NumericKeypadBinding viewKeyboard,
      LinearLayout viewPassWord, ViewSetEmailBinding viewSetEmail, LinearLayout viewToolbar) {
    // The component, root and local field count go to ViewDataBinding. The remaining arguments are
    // only stored in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvForgotPin = tvForgotPin;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvWrongPin = tvWrongPin;
    this.viewKeyboard = viewKeyboard;
    this.viewPassWord = viewPassWord;
    this.viewSetEmail = viewSetEmail;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPassWordViewModel(@Nullable PasswordViewModel passWordViewModel);

  @Nullable
  public PasswordViewModel getPassWordViewModel() {
    return mPassWordViewModel;
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_set_pin and binds it in one step, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, R.layout.fragment_set_pin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned binding's root to a view
    // tree.
    return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, R.layout.fragment_set_pin, null, false, component);
  }

  @Deprecated
  public static FragmentSetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_set_pin, whose layout ID is
    // passed here to select the binding.
    return (FragmentSetPinBinding)bind(component, view, R.layout.fragment_set_pin);
  }
}
