/*
 * Base type for the data-bound item_categories_wallpaper layout, holding the thumbnail image, the
 * name text and an overlay image as public final fields. The concrete subclass supplies these
 * fields from its mapped view array. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public abstract class ItemCategoriesWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivThumbCategoryWallpaper;

  @NonNull
  public final CustomTextView tvNameCategoryWallpaper;

  @NonNull
  public final ShapeableImageView viewOverlayCategoryWallpaper;

  /**
   * The parameter order is thumbnail, name, overlay. The subclass passes array slots 1, 3 and 2 to
   * match it.
   */
  public ItemCategoriesWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivThumbCategoryWallpaper,
      CustomTextView tvNameCategoryWallpaper, ShapeableImageView viewOverlayCategoryWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbCategoryWallpaper = ivThumbCategoryWallpaper;
    this.tvNameCategoryWallpaper = tvNameCategoryWallpaper;
    this.viewOverlayCategoryWallpaper = viewOverlayCategoryWallpaper;
  }

  @NonNull
  public static ItemCategoriesWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without layout params from a parent.
    return ViewDataBinding.<ItemCategoriesWallpaperBinding>inflateInternal(inflater, R.layout.item_categories_wallpaper, null, false, component);
  }

  @NonNull
  public static ItemCategoriesWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCategoriesWallpaperBinding>inflateInternal(inflater, R.layout.item_categories_wallpaper, root, attachToRoot, component);
  }

  public static ItemCategoriesWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriesWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view by layout id and casts it. The view must come from
    // item_categories_wallpaper.
    return (ItemCategoriesWallpaperBinding)bind(component, view, R.layout.item_categories_wallpaper);
  }
}
