/*
 * Exposes typed handles to the views of the fragment_all_video layout, plus the static entry
 * points that create or attach a binding for it. Callers either inflate the layout through one of
 * the inflate overloads or wrap an already inflated view with bind. Overloads without a component
 * argument pass the DataBindingUtil default component to the ones that take it. Those resolve the
 * layout by its id and return the concrete binding, cast to this type. The subclass supplies each
 * view once in the constructor, and the final fields then stay fixed for the life of the binding.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.banner.AllVideoBannerAdView;

public abstract class FragmentAllVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AllVideoBannerAdView bannerAllVideo;

  @NonNull
  public final AppCompatEditText edtSearchVideo;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final ConstraintLayout layoutCollapsing;

  @NonNull
  public final LinearLayout layoutNoResourceMedia;

  @NonNull
  public final ConstraintLayout llLoading;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final RecyclerView rcvFolder;

  @NonNull
  public final RecyclerView rcvVideo;

  @NonNull
  public final CustomTextView tvAllVideo;

  @NonNull
  public final CustomTextView tvFolderVideo;

  @NonNull
  public final CustomTextView tvNoResourceMedia;

  @NonNull
  public final CustomTextView tvSortVideo;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  /**
   * Unlike the other fields, this holds the binding of the included view_loading_ads layout, not a
   * plain view; the views inside that include are reached through its own fields.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  public FragmentAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AllVideoBannerAdView bannerAllVideo, AppCompatEditText edtSearchVideo,
      AppCompatImageView ivToolbarBack, ConstraintLayout layoutCollapsing,
      LinearLayout layoutNoResourceMedia, ConstraintLayout llLoading, ProgressBar progressBar5,
      RecyclerView rcvFolder, RecyclerView rcvVideo, CustomTextView tvAllVideo,
      CustomTextView tvFolderVideo, CustomTextView tvNoResourceMedia, CustomTextView tvSortVideo,
      CustomTextView tvTitleToolbar, ViewLoadingAdsBinding viewLoadingAds) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // FragmentAllVideoBindingImpl passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerAllVideo = bannerAllVideo;
    this.edtSearchVideo = edtSearchVideo;
    this.ivToolbarBack = ivToolbarBack;
    this.layoutCollapsing = layoutCollapsing;
    this.layoutNoResourceMedia = layoutNoResourceMedia;
    this.llLoading = llLoading;
    this.progressBar5 = progressBar5;
    this.rcvFolder = rcvFolder;
    this.rcvVideo = rcvVideo;
    this.tvAllVideo = tvAllVideo;
    this.tvFolderVideo = tvFolderVideo;
    this.tvNoResourceMedia = tvNoResourceMedia;
    this.tvSortVideo = tvSortVideo;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewLoadingAds = viewLoadingAds;
  }

  /**
   * Wraps a view already inflated from fragment_all_video, using the default component currently
   * set on DataBindingUtil.
   */
  public static FragmentAllVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent the
   * inflated tree is added to.
   */
  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the ViewDataBinding lookup keyed by the fragment_all_video layout id, then
    // narrows the result to this type.
    return (FragmentAllVideoBinding)bind(component, view, R.layout.fragment_all_video);
  }

  @Deprecated
  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; the cast only
    // narrows the returned type.
    return (FragmentAllVideoBinding)ViewDataBinding.<FragmentAllVideoBinding>inflateInternal(inflater, R.layout.fragment_all_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return (FragmentAllVideoBinding)ViewDataBinding.<FragmentAllVideoBinding>inflateInternal(inflater, R.layout.fragment_all_video, null, false, component);
  }
}
