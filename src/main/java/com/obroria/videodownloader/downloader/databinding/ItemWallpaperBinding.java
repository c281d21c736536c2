/*
 * Abstract data-binding type for item_wallpaper that exposes a single view, ivWallpaper, which the
 * concrete subclass fills in from the mapped views. Every overload without a component argument
 * supplies DataBindingUtil's default component and forwards to a deprecated overload. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_wallpaper, the library builds the
 * binding registered for that layout id, and the result is cast to this type.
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
 * Base type for item_wallpaper, one cell of the wallpaper grid; ivWallpaper holds the thumbnail and is the shared element into the pager.
 */
public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWallpaper;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields;
   * ItemWallpaperBindingImpl passes 0.
   */
  public ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWallpaper = ivWallpaper;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the component-taking overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, so the cast holds
    // when view came from item_wallpaper.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }
}
