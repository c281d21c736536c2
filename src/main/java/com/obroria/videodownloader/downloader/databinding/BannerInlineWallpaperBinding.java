/*
 * Gives banner_inline_wallpaper a typed binding entry point. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads cast the binding
 * recorded for an existing view. The shorter overloads fill in DataBindingUtil's default
 * component, and only the forms that take a component are deprecated. The base declares no view
 * fields, so callers reach the banner only through getRoot.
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
 * Base type for banner_inline_wallpaper, the inline ad row of the wallpaper categories grid; the root is the banner itself.
 */
public abstract class BannerInlineWallpaperBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed fields; BannerInlineWallpaperBindingImpl passes 0.
   */
  public BannerInlineWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerInlineWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerInlineWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerInlineWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, the root takes LayoutParams from it even if attachToParent is false.
    return ViewDataBinding.<BannerInlineWallpaperBinding>inflateInternal(inflater, R.layout.banner_inline_wallpaper, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BannerInlineWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerInlineWallpaperBinding>inflateInternal(inflater, R.layout.banner_inline_wallpaper, null, false, component);
  }

  public static BannerInlineWallpaperBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerInlineWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from banner_inline_wallpaper for this cast to hold.
    return (BannerInlineWallpaperBinding)bind(component, view, R.layout.banner_inline_wallpaper);
  }
}
