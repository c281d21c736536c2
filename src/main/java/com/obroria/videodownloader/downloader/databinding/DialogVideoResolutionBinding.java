/*
 * Wraps an already inflated dialog_video_resolution view tree and exposes fourteen of its child
 * views as typed, final fields, so callers never look views up themselves. Control enters through
 * inflate, which creates the tree and hands it to bind, or goes straight to bind for a tree made
 * elsewhere. bind resolves every child in a fixed order and then either builds the binding or
 * throws, naming the first id it could not find. The object holds no state beyond these
 * references, and only bind creates it.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView;

/**
 * Binding for dialog_video_resolution, the found-video sheet for one video: its thumbnail, name and
 * duration, the list of its resolutions, and the same ad, loading and no-resource views as
 * dialog_video_found.
 */
public final class DialogVideoResolutionBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind, not a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideo;

  @NonNull
  public final AppCompatImageView ivCloseLayoutVideoFound;

  @NonNull
  public final AppCompatImageView ivNetworkLayoutVideoFound;

  @NonNull
  public final FrameLayout layoutNativeVideoFound;

  @NonNull
  public final LinearLayout layoutNoResourceBrowser;

  @NonNull
  public final LinearLayout layoutResourceFound;

  @NonNull
  public final NativeAdView nativeAdViewVideoFound;

  @NonNull
  public final RecyclerView rcvVideoFound;

  @NonNull
  public final CustomTextView tvDownloadVideoFound;

  @NonNull
  public final CustomTextView tvDurationItemVideo;

  @NonNull
  public final CustomTextView tvNameItemVideo;

  @NonNull
  public final CustomTextView tvRenameVideoFound;

  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final SmallNativeCPView viewNativeCPVideoFound;

  /**
   * Private, so every instance comes from bind after each reference has been checked for null; the
   * constructor itself only stores its arguments.
   */
  private DialogVideoResolutionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgThumbnailItemVideo,
      @NonNull AppCompatImageView ivCloseLayoutVideoFound,
      @NonNull AppCompatImageView ivNetworkLayoutVideoFound,
      @NonNull FrameLayout layoutNativeVideoFound,
      @NonNull LinearLayout layoutNoResourceBrowser,
      @NonNull LinearLayout layoutResourceFound,
      @NonNull NativeAdView nativeAdViewVideoFound,
      @NonNull RecyclerView rcvVideoFound,
      @NonNull CustomTextView tvDownloadVideoFound,
      @NonNull CustomTextView tvDurationItemVideo,
      @NonNull CustomTextView tvNameItemVideo,
      @NonNull CustomTextView tvRenameVideoFound,
      @NonNull ConstraintLayout viewLoading,
      @NonNull SmallNativeCPView viewNativeCPVideoFound) {
    this.rootView = rootView;
    this.imgThumbnailItemVideo = imgThumbnailItemVideo;
    this.ivCloseLayoutVideoFound = ivCloseLayoutVideoFound;
    this.ivNetworkLayoutVideoFound = ivNetworkLayoutVideoFound;
    this.layoutNativeVideoFound = layoutNativeVideoFound;
    this.layoutNoResourceBrowser = layoutNoResourceBrowser;
    this.layoutResourceFound = layoutResourceFound;
    this.nativeAdViewVideoFound = nativeAdViewVideoFound;
    this.rcvVideoFound = rcvVideoFound;
    this.tvDownloadVideoFound = tvDownloadVideoFound;
    this.tvDurationItemVideo = tvDurationItemVideo;
    this.tvNameItemVideo = tvNameItemVideo;
    this.tvRenameVideoFound = tvRenameVideoFound;
    this.viewLoading = viewLoading;
    this.viewNativeCPVideoFound = viewNativeCPVideoFound;
  }

  /**
   * Required by ViewBinding; returns the stored root as its concrete FrameLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static DialogVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout params;
    // attaching happens below so that bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_video_resolution, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoResolutionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; when a lookup fails, the block breaks out with id
    // still set to that view, and the error message below reports it.
    int id;
    // Lookups run in field order and stop at the first missing view, so only one missing id is
    // ever reported even if several are absent; for example, if rcvVideoFound is missing, the
    // seven lookups before it succeed and the message names rcvVideoFound alone.
    missingId: {
      id = R.id.imgThumbnailItemVideo;
      AppCompatImageView imgThumbnailItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideo == null) {
        break missingId;
      }

      id = R.id.ivCloseLayoutVideoFound;
      AppCompatImageView ivCloseLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLayoutVideoFound == null) {
        break missingId;
      }

      id = R.id.ivNetworkLayoutVideoFound;
      AppCompatImageView ivNetworkLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkLayoutVideoFound == null) {
        break missingId;
      }

      id = R.id.layoutNativeVideoFound;
      FrameLayout layoutNativeVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeVideoFound == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceBrowser;
      LinearLayout layoutNoResourceBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceBrowser == null) {
        break missingId;
      }

      id = R.id.layoutResourceFound;
      LinearLayout layoutResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutResourceFound == null) {
        break missingId;
      }

      id = R.id.nativeAdViewVideoFound;
      NativeAdView nativeAdViewVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewVideoFound == null) {
        break missingId;
      }

      id = R.id.rcvVideoFound;
      RecyclerView rcvVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoFound == null) {
        break missingId;
      }

      id = R.id.tvDownloadVideoFound;
      CustomTextView tvDownloadVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideoFound == null) {
        break missingId;
      }

      id = R.id.tvDurationItemVideo;
      CustomTextView tvDurationItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemVideo == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideo;
      CustomTextView tvNameItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideo == null) {
        break missingId;
      }

      id = R.id.tvRenameVideoFound;
      CustomTextView tvRenameVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameVideoFound == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewNativeCPVideoFound;
      SmallNativeCPView viewNativeCPVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPVideoFound == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new DialogVideoResolutionBinding((FrameLayout) rootView, imgThumbnailItemVideo, ivCloseLayoutVideoFound, ivNetworkLayoutVideoFound, layoutNativeVideoFound, layoutNoResourceBrowser, layoutResourceFound, nativeAdViewVideoFound, rcvVideoFound, tvDownloadVideoFound, tvDurationItemVideo, tvNameItemVideo, tvRenameVideoFound, viewLoading, viewNativeCPVideoFound);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // viewLoading gives a name ending in id/viewLoading; the exception takes the place of a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
