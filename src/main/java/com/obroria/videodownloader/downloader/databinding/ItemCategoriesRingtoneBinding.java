/*
 * Base type for the data-bound item_categories_ringtone layout, exposing eight child views as
 * public final fields that the concrete subclass fills from its mapped view array. Every inflate
 * and bind overload ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed
 * by the layout id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public abstract class ItemCategoriesRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNavRingtone;

  @NonNull
  public final ShapeableImageView ivThumbCategoryRingtone;

  @NonNull
  public final ProgressBar progressBarPrepareRingtone;

  @NonNull
  public final CustomTextView tvContent1Ringtone;

  @NonNull
  public final CustomTextView tvContent2Ringtone;

  @NonNull
  public final CustomTextView tvNameCategoryRingtone;

  @NonNull
  public final CustomTextView tvSlashRingtone;

  @NonNull
  public final View viewLineItemCategoryRingtone;

  /**
   * _localFieldCount is the number of observable local fields this binding watches. The subclass
   * passes 0 and then the views in this parameter order, which differs from the order of its slot
   * numbers.
   */
  public ItemCategoriesRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNavRingtone, ShapeableImageView ivThumbCategoryRingtone,
      ProgressBar progressBarPrepareRingtone, CustomTextView tvContent1Ringtone,
      CustomTextView tvContent2Ringtone, CustomTextView tvNameCategoryRingtone,
      CustomTextView tvSlashRingtone, View viewLineItemCategoryRingtone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavRingtone = ivNavRingtone;
    this.ivThumbCategoryRingtone = ivThumbCategoryRingtone;
    this.progressBarPrepareRingtone = progressBarPrepareRingtone;
    this.tvContent1Ringtone = tvContent1Ringtone;
    this.tvContent2Ringtone = tvContent2Ringtone;
    this.tvNameCategoryRingtone = tvNameCategoryRingtone;
    this.tvSlashRingtone = tvSlashRingtone;
    this.viewLineItemCategoryRingtone = viewLineItemCategoryRingtone;
  }

  @NonNull
  public static ItemCategoriesRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemCategoriesRingtoneBinding>inflateInternal(inflater, R.layout.item_categories_ringtone, null, false, component);
  }

  @NonNull
  public static ItemCategoriesRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component before calling
    // the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCategoriesRingtoneBinding>inflateInternal(inflater, R.layout.item_categories_ringtone, root, attachToRoot, component);
  }

  public static ItemCategoriesRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriesRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through ViewDataBinding.bind using this layout id
    // and casts the result. The view must have been inflated from item_categories_ringtone for the
    // cast to hold.
    return (ItemCategoriesRingtoneBinding)bind(component, view, R.layout.item_categories_ringtone);
  }
}
