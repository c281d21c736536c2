/*
 * Declares typed final fields for the fragment_videos layout's views and one included binding,
 * plus static factories to inflate or bind that layout. A subclass supplies every field through
 * the constructor from its mapped view array. The overloads without a component pass
 * DataBindingUtil's default component. Each factory ends in inflateInternal or bind with
 * R.layout.fragment_videos, and the data binding library picks the concrete class from that layout
 * id.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView VideoRV;

  @NonNull
  public final AppCompatImageView ivBackToolbarDownloaded;

  @NonNull
  public final AppCompatImageView ivPrivateFolder;

  @NonNull
  public final AppCompatImageView ivRemoveToolbarDownloaded;

  @NonNull
  public final AppCompatImageView ivSelectToolbarDownloaded;

  @NonNull
  public final LinearLayout layoutLoadingVideos;

  @NonNull
  public final LinearLayout layoutNoResourceDownloaded;

  /**
   * This is the layout's root view, slot 0 in the mapped array of the implementing class.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarDownloaded;

  @NonNull
  public final CustomTextView tvApplyAddVideoToPrivate;

  @NonNull
  public final CustomTextView tvTitleToolbarDownloaded;

  /**
   * Holds the included loading-ads layout's binding, not a view. Its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks.
   * FragmentVideosBindingImpl passes 1, for the include.
   */
  public FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView VideoRV, AppCompatImageView ivBackToolbarDownloaded,
      AppCompatImageView ivPrivateFolder, AppCompatImageView ivRemoveToolbarDownloaded,
      AppCompatImageView ivSelectToolbarDownloaded, LinearLayout layoutLoadingVideos,
      LinearLayout layoutNoResourceDownloaded, SwipeRefreshLayout rootView,
      ConstraintLayout toolbarDownloaded, CustomTextView tvApplyAddVideoToPrivate,
      CustomTextView tvTitleToolbarDownloaded, ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VideoRV = VideoRV;
    this.ivBackToolbarDownloaded = ivBackToolbarDownloaded;
    this.ivPrivateFolder = ivPrivateFolder;
    this.ivRemoveToolbarDownloaded = ivRemoveToolbarDownloaded;
    this.ivSelectToolbarDownloaded = ivSelectToolbarDownloaded;
    this.layoutLoadingVideos = layoutLoadingVideos;
    this.layoutNoResourceDownloaded = layoutNoResourceDownloaded;
    this.rootView = rootView;
    this.toolbarDownloaded = toolbarDownloaded;
    this.tvApplyAddVideoToPrivate = tvApplyAddVideoToPrivate;
    this.tvTitleToolbarDownloaded = tvTitleToolbarDownloaded;
    this.viewLoadingAds = viewLoadingAds;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and receives no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  public static FragmentVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from fragment_videos. The cast assumes that
    // layout is the one matched.
    return (FragmentVideosBinding)bind(component, view, R.layout.fragment_videos);
  }
}
