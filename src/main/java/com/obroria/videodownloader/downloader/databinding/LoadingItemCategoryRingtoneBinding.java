/*
 * Typed holder for the loading_item_category_ringtone layout under the data binding library: four
 * public view fields set once by a subclass constructor, plus static factories. The inflate
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated forms. Those forms call inflateInternal with this layout id. bind forwards the same
 * way to the lookup keyed by that id. Because this class is abstract, every returned object is an
 * instance of a concrete subclass that maps this layout.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public abstract class LoadingItemCategoryRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivThumbCategoryRingtone;

  @NonNull
  public final CustomTextView tvNameCategoryRingtone;

  @NonNull
  public final ShapeableImageView tvNavRingtone;

  @NonNull
  public final CustomTextView tvQuantityRingtone;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the shown
   * subclass passes 0. The four views arrive already resolved and are final, so they never change
   * after construction.
   */
  public LoadingItemCategoryRingtoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivThumbCategoryRingtone,
      CustomTextView tvNameCategoryRingtone, ShapeableImageView tvNavRingtone,
      CustomTextView tvQuantityRingtone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbCategoryRingtone = ivThumbCategoryRingtone;
    this.tvNameCategoryRingtone = tvNameCategoryRingtone;
    this.tvNavRingtone = tvNavRingtone;
    this.tvQuantityRingtone = tvQuantityRingtone;
  }

  @NonNull
  public static LoadingItemCategoryRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingItemCategoryRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingItemCategoryRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent before the binding is
    // returned. The explicit type argument types the result as this class.
    return ViewDataBinding.<LoadingItemCategoryRingtoneBinding>inflateInternal(inflater, R.layout.loading_item_category_ringtone, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LoadingItemCategoryRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<LoadingItemCategoryRingtoneBinding>inflateInternal(inflater, R.layout.loading_item_category_ringtone, null, false, component);
  }

  public static LoadingItemCategoryRingtoneBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LoadingItemCategoryRingtoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, and its result is narrowed to this type.
    return (LoadingItemCategoryRingtoneBinding)bind(component, view, R.layout.loading_item_category_ringtone);
  }
}
