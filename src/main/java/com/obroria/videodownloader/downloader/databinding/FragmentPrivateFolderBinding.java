/*
 * Declares the abstract binding for the fragment_private_folder layout, with public final fields
 * for each view that has an id plus the included loading-ads binding. A subclass calls the
 * constructor once with the views it has mapped. The static inflate and bind methods are the entry
 * points. Overloads without a component fetch DataBindingUtil's default component and pass it to
 * the deprecated variants, which hand R.layout.fragment_private_folder to ViewDataBinding's
 * inflateInternal or bind to create the concrete binding.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView;

public abstract class FragmentPrivateFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFolderLock;

  @NonNull
  public final AppCompatImageView ivMenuToolbar;

  @NonNull
  public final AppCompatImageView ivRemoveToolbar;

  @NonNull
  public final AppCompatImageView ivUnLockToolbar;

  @NonNull
  public final FrameLayout layoutNativeFolderPrivate;

  @NonNull
  public final NativeAdView nativeAdViewFolderPrivate;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final CustomTextView tvAddVideo;

  @NonNull
  public final CustomTextView tvDesEmpty;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final FrameLayout viewLoading;

  /**
   * This is a nested binding for the included layout, not a view itself.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final SmallNativeCPView viewNativeCPFolderPrivate;

  @NonNull
  public final LinearLayout viewToolbar;

  public FragmentPrivateFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivFolderLock, AppCompatImageView ivMenuToolbar,
      AppCompatImageView ivRemoveToolbar, AppCompatImageView ivUnLockToolbar,
      FrameLayout layoutNativeFolderPrivate, NativeAdView nativeAdViewFolderPrivate,
      ProgressBar prLoading, RecyclerView rvVideo, CustomTextView tvAddVideo,
      CustomTextView tvDesEmpty, CustomTextView tvTitleToolbar, ConstraintLayout viewEmpty,
      FrameLayout viewLoading, ViewLoadingAdsBinding viewLoadingAds,
      SmallNativeCPView viewNativeCPFolderPrivate, LinearLayout viewToolbar) {
    // Must come first; the base class records the component, root and field count before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFolderLock = ivFolderLock;
    this.ivMenuToolbar = ivMenuToolbar;
    this.ivRemoveToolbar = ivRemoveToolbar;
    this.ivUnLockToolbar = ivUnLockToolbar;
    this.layoutNativeFolderPrivate = layoutNativeFolderPrivate;
    this.nativeAdViewFolderPrivate = nativeAdViewFolderPrivate;
    this.prLoading = prLoading;
    this.rvVideo = rvVideo;
    this.tvAddVideo = tvAddVideo;
    this.tvDesEmpty = tvDesEmpty;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewEmpty = viewEmpty;
    this.viewLoading = viewLoading;
    this.viewLoadingAds = viewLoadingAds;
    this.viewNativeCPFolderPrivate = viewNativeCPFolderPrivate;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is inflated unattached, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding made for it, attached
    // to root when attachToRoot is true.
    return ViewDataBinding.<FragmentPrivateFolderBinding>inflateInternal(inflater, R.layout.fragment_private_folder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root has no parent, so no layout
    // params from a parent are applied.
    return ViewDataBinding.<FragmentPrivateFolderBinding>inflateInternal(inflater, R.layout.fragment_private_folder, null, false, component);
  }

  public static FragmentPrivateFolderBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (FragmentPrivateFolderBinding)bind(component, view, R.layout.fragment_private_folder);
  }
}
