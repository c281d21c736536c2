/*
 * Typed holder for the loading_item_category_wallpaper layout under the data binding library. It
 * declares no view fields and offers only the root inherited from ViewDataBinding. The inflate
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated forms, which call inflateInternal with this layout id. bind forwards the same way to
 * the lookup keyed by that id, and the object returned is always a concrete subclass.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

public abstract class LoadingItemCategoryWallpaperBinding extends ViewDataBinding {
  public LoadingItemCategoryWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingItemCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingItemCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingItemCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent before the binding is
    // returned.
    return ViewDataBinding.<LoadingItemCategoryWallpaperBinding>inflateInternal(inflater, R.layout.loading_item_category_wallpaper, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LoadingItemCategoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<LoadingItemCategoryWallpaperBinding>inflateInternal(inflater, R.layout.loading_item_category_wallpaper, null, false, component);
  }

  public static LoadingItemCategoryWallpaperBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LoadingItemCategoryWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the lookup for this layout id is narrowed to this type.
    return (LoadingItemCategoryWallpaperBinding)bind(component, view, R.layout.loading_item_category_wallpaper);
  }
}
