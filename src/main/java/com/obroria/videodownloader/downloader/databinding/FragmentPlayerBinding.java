/*
 * Declares typed fields for the views fragment_player exposes, plus the included ads-loading
 * binding, and the static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_player. The data
 * binding library supplies the concrete subclass, which calls the constructor and fills these
 * fields. Callers read the views directly through the public fields; nothing in this class writes
 * to any view or holds state beyond these references.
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
 * Base type for fragment_player, the player tab: the downloaded videos and photos, recently
 * watched videos, the native ad and the included ads-loading overlay.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  /**
   * Shares its name with the private-folder icon in FragmentMediaBinding, but each binding
   * instance points into its own inflated tree, so the two fields refer to different views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPrivateFolder;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivThumbPhotoDownloaded;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivThumbVideoDownloaded;

  @NonNull
  public final android.widget.FrameLayout layoutNativePlayer;

  @NonNull
  public final android.widget.LinearLayout layoutNoResourceRecentlyWatchedVideo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutPhotoDownloaded;

  @NonNull
  public final android.widget.FrameLayout layoutRecentlyWatchedVideo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutVideoDownloaded;

  @NonNull
  public final com.obroria.channelmanager.nativead.NativeAdView nativeAdViewPlayer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvRecentlyWatchedVideo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarPlayer;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvAllVideo;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvDownloaded;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvPhotoDownloaded;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvQuantityPhotoDownloaded;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvQuantityVideoDownloaded;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvRecentlyWatchedVideo;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvTitleToolbarPlayer;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvVideoDownloaded;

  /**
   * A nested binding rather than a View; the overlay's own views are reached through its fields,
   * and its root through getRoot.
   */
  @NonNull
  public final com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView viewNativeCPPlayer;

  public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivPrivateFolder,
      com.google.android.material.imageview.ShapeableImageView ivThumbPhotoDownloaded,
      com.google.android.material.imageview.ShapeableImageView ivThumbVideoDownloaded,
      android.widget.FrameLayout layoutNativePlayer,
      android.widget.LinearLayout layoutNoResourceRecentlyWatchedVideo,
      androidx.constraintlayout.widget.ConstraintLayout layoutPhotoDownloaded,
      android.widget.FrameLayout layoutRecentlyWatchedVideo,
      androidx.constraintlayout.widget.ConstraintLayout layoutVideoDownloaded,
      com.obroria.channelmanager.nativead.NativeAdView nativeAdViewPlayer,
      androidx.recyclerview.widget.RecyclerView rcvRecentlyWatchedVideo,
      androidx.constraintlayout.widget.ConstraintLayout toolbarPlayer,
      com.obroria.designsystem.view.CustomTextView tvAllVideo,
      com.obroria.designsystem.view.CustomTextView tvDownloaded,
      com.obroria.designsystem.view.CustomTextView tvPhotoDownloaded,
      com.obroria.designsystem.view.CustomTextView tvQuantityPhotoDownloaded,
      com.obroria.designsystem.view.CustomTextView tvQuantityVideoDownloaded,
      com.obroria.designsystem.view.CustomTextView tvRecentlyWatchedVideo,
      com.obroria.designsystem.view.CustomTextView tvTitleToolbarPlayer,
      com.obroria.designsystem.view.CustomTextView tvVideoDownloaded,
      com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding viewLoadingAds,
      com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView viewNativeCPPlayer) {
    // ViewDataBinding uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivateFolder = ivPrivateFolder;
    this.ivThumbPhotoDownloaded = ivThumbPhotoDownloaded;
    this.ivThumbVideoDownloaded = ivThumbVideoDownloaded;
    this.layoutNativePlayer = layoutNativePlayer;
    this.layoutNoResourceRecentlyWatchedVideo = layoutNoResourceRecentlyWatchedVideo;
    this.layoutPhotoDownloaded = layoutPhotoDownloaded;
    this.layoutRecentlyWatchedVideo = layoutRecentlyWatchedVideo;
    this.layoutVideoDownloaded = layoutVideoDownloaded;
    this.nativeAdViewPlayer = nativeAdViewPlayer;
    this.rcvRecentlyWatchedVideo = rcvRecentlyWatchedVideo;
    this.toolbarPlayer = toolbarPlayer;
    this.tvAllVideo = tvAllVideo;
    this.tvDownloaded = tvDownloaded;
    this.tvPhotoDownloaded = tvPhotoDownloaded;
    this.tvQuantityPhotoDownloaded = tvQuantityPhotoDownloaded;
    this.tvQuantityVideoDownloaded = tvQuantityVideoDownloaded;
    this.tvRecentlyWatchedVideo = tvRecentlyWatchedVideo;
    this.tvTitleToolbarPlayer = tvTitleToolbarPlayer;
    this.tvVideoDownloaded = tvVideoDownloaded;
    this.viewLoadingAds = viewLoadingAds;
    this.viewNativeCPPlayer = viewNativeCPPlayer;
  }

  /**
   * Inflates with no parent and nothing attached, using DataBindingUtil's default binding
   * component.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; parent gives the root its layout params, and the root is added to
   * parent only when attachToParent is true.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads still work: they take the component as an Object and pass it with
    // R.layout.fragment_player to inflateInternal, which inflates and binds in one step.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_player, using the default component.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this layout id, and the cast narrows it
    // to FragmentPlayerBinding.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
