/*
 * Declares typed view fields for the set-as-wallpaper dialog on top of the data binding base
 * class, leaving the binding logic to a subclass. Every inflate and bind overload names the same
 * layout, R.layout.dialog_set_as_wallpaper. The overloads without a component argument pass
 * DataBindingUtil's default component, so all paths end in ViewDataBinding.inflateInternal or the
 * base bind.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

/**
 * Abstract: callers obtain instances only through the static factories, and a concrete subclass
 * supplies the rebinding behaviour.
 */
public abstract class DialogSetAsWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icCloseDialogSetAsWallpaper;

  @NonNull
  public final CustomTextView tvContentDialogSetAsWallpaper;

  @NonNull
  public final CustomTextView tvSetHomeScreen;

  @NonNull
  public final CustomTextView tvSetLockScreen;

  @NonNull
  public final CustomTextView tvTitleDialogSetAsWallpaper;

  @NonNull
  public final View viewSetAsWallpaper;

  /**
   * Receives views already resolved by the subclass; _bindingComponent, _root and _localFieldCount
   * go unchanged to the base class.
   */
  public DialogSetAsWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icCloseDialogSetAsWallpaper,
      CustomTextView tvContentDialogSetAsWallpaper, CustomTextView tvSetHomeScreen,
      CustomTextView tvSetLockScreen, CustomTextView tvTitleDialogSetAsWallpaper,
      View viewSetAsWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCloseDialogSetAsWallpaper = icCloseDialogSetAsWallpaper;
    this.tvContentDialogSetAsWallpaper = tvContentDialogSetAsWallpaper;
    this.tvSetHomeScreen = tvSetHomeScreen;
    this.tvSetLockScreen = tvSetLockScreen;
    this.tvTitleDialogSetAsWallpaper = tvTitleDialogSetAsWallpaper;
    this.viewSetAsWallpaper = viewSetAsWallpaper;
  }

  @NonNull
  public static DialogSetAsWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetAsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetAsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the base method's result as this class, so a binding of
    // another class for this layout would throw ClassCastException here.
    return ViewDataBinding.<DialogSetAsWallpaperBinding>inflateInternal(inflater, R.layout.dialog_set_as_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSetAsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<DialogSetAsWallpaperBinding>inflateInternal(inflater, R.layout.dialog_set_as_wallpaper, null, false, component);
  }

  public static DialogSetAsWallpaperBinding bind(@NonNull View view) {
    // The view tree must come from dialog_set_as_wallpaper, since that layout id is what the base
    // bind uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetAsWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this class.
    return (DialogSetAsWallpaperBinding)bind(component, view, R.layout.dialog_set_as_wallpaper);
  }
}
