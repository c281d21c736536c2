/*
 * Wraps an inflated item_video_downloaded row and keeps typed references to its root and six
 * children. inflate creates the row and passes it to bind. bind looks up each child by id in a
 * fixed order and then either calls the private constructor or throws, naming the first missing
 * id.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

/**
 * Binding for item_video_downloaded, the row of DownloadedAdapter. bind() either returns a binding
 * with all six child views present or throws.
 */
public final class ItemVideoDownloadedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so it has no checked state of its own.
   */
  @NonNull
  public final AppCompatImageView cbItemVideoDownloaded;

  @NonNull
  public final ShapeableImageView imgThumbnailItemVideoDownloaded;

  @NonNull
  public final ShapeableImageView ivMenuItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvDurationItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvNameItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvSizeItemVideoDownloaded;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded; it only
   * stores its arguments.
   */
  private ItemVideoDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbItemVideoDownloaded,
      @NonNull ShapeableImageView imgThumbnailItemVideoDownloaded,
      @NonNull ShapeableImageView ivMenuItemVideoDownloaded,
      @NonNull CustomTextView tvDurationItemVideoDownloaded,
      @NonNull CustomTextView tvNameItemVideoDownloaded,
      @NonNull CustomTextView tvSizeItemVideoDownloaded) {
    this.rootView = rootView;
    this.cbItemVideoDownloaded = cbItemVideoDownloaded;
    this.imgThumbnailItemVideoDownloaded = imgThumbnailItemVideoDownloaded;
    this.ivMenuItemVideoDownloaded = ivMenuItemVideoDownloaded;
    this.tvDurationItemVideoDownloaded = tvDurationItemVideoDownloaded;
    this.tvNameItemVideoDownloaded = tvNameItemVideoDownloaded;
    this.tvSizeItemVideoDownloaded = tvSizeItemVideoDownloaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the row root, not parent, because the inflater was told not to attach.
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadedBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    // Lookups stop at the first null, so when several views are missing only the earliest in this
    // order is reported; for example, if both the menu icon and the size text are absent, the
    // error names ivMenuItemVideoDownloaded.
    missingId: {
      id = R.id.cbItemVideoDownloaded;
      AppCompatImageView cbItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (cbItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideoDownloaded;
      ShapeableImageView imgThumbnailItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.ivMenuItemVideoDownloaded;
      ShapeableImageView ivMenuItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvDurationItemVideoDownloaded;
      CustomTextView tvDurationItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideoDownloaded;
      CustomTextView tvNameItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideoDownloaded;
      CustomTextView tvSizeItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideoDownloaded == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVideoDownloadedBinding((ConstraintLayout) rootView, cbItemVideoDownloaded,
          imgThumbnailItemVideoDownloaded, ivMenuItemVideoDownloaded,
          tvDurationItemVideoDownloaded, tvNameItemVideoDownloaded, tvSizeItemVideoDownloaded);
    }
    // getResourceName gives the package:type/entry form, so a missing size text is reported as
    // "Missing required view with ID: " followed by a name ending in id/tvSizeItemVideoDownloaded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
