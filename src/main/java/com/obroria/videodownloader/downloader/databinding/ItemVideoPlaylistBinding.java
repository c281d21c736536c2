/*
 * Holds typed references to the five child views of an inflated item_video_playlist row, so an
 * adapter can fill them without repeated lookups. The inflate overloads inflate the layout and
 * pass the root to bind, and bind can also be called on a view inflated elsewhere. Lookups run in
 * the order the fields are declared and stop at the first one not found, which is the view named
 * in the thrown exception.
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

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

/**
 * Binding for item_video_playlist, the row of PlayListAdapter. bind() either returns a binding
 * with all five child views present or throws.
 */
public final class ItemVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbItemVideo;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideo;

  @NonNull
  public final CustomTextView tvDurationItemVideo;

  @NonNull
  public final CustomTextView tvNameItemVideo;

  @NonNull
  public final CustomTextView tvSizeItemVideo;

  private ItemVideoPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbItemVideo,
      @NonNull AppCompatImageView imgThumbnailItemVideo,
      @NonNull CustomTextView tvDurationItemVideo,
      @NonNull CustomTextView tvNameItemVideo,
      @NonNull CustomTextView tvSizeItemVideo) {
    this.rootView = rootView;
    this.cbItemVideo = cbItemVideo;
    this.imgThumbnailItemVideo = imgThumbnailItemVideo;
    this.tvDurationItemVideo = tvDurationItemVideo;
    this.tvNameItemVideo = tvNameItemVideo;
    this.tvSizeItemVideo = tvSizeItemVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no parent-derived layout params, so the width and
    // height set on the layout root are not applied as they would be inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlaylistBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.cbItemVideo;
      // findChildViewById searches the descendants of rootView; the first null result breaks out
      // and leaves the later views unchecked.
      AppCompatImageView cbItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbItemVideo == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideo;
      AppCompatImageView imgThumbnailItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideo == null) {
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

      id = R.id.tvSizeItemVideo;
      CustomTextView tvSizeItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVideoPlaylistBinding((ConstraintLayout) rootView, cbItemVideo,
          imgThumbnailItemVideo, tvDurationItemVideo, tvNameItemVideo, tvSizeItemVideo);
    }
    // Reached only after a break; getResourceName maps id to its full resource name, so a missing
    // size view gives a message ending with the name of tvSizeItemVideo's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
