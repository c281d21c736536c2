/*
 * View binding for loading_item_video_downloaded: a holder with a ConstraintLayout root and four
 * required children, a CardView, a ShapeableImageView and two CustomTextViews. Both inflate
 * overloads end in bind. bind resolves each child by id under the root in a fixed order and builds
 * the holder only when all four are found. If any child is absent, bind throws a
 * NullPointerException naming that view's resource, so dropping or renaming one of these ids in
 * the layout fails at bind time rather than at first use.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class LoadingItemVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideo;

  @NonNull
  public final ShapeableImageView ivMenuItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvNameItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvSizeItemVideoDownloaded;

  private LoadingItemVideoDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideo, @NonNull ShapeableImageView ivMenuItemVideoDownloaded,
      @NonNull CustomTextView tvNameItemVideoDownloaded,
      @NonNull CustomTextView tvSizeItemVideoDownloaded) {
    this.rootView = rootView;
    this.cardViewItemVideo = cardViewItemVideo;
    this.ivMenuItemVideoDownloaded = ivMenuItemVideoDownloaded;
    this.tvNameItemVideoDownloaded = tvNameItemVideoDownloaded;
    this.tvSizeItemVideoDownloaded = tvSizeItemVideoDownloaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root is returned instead of the parent, and the parent's
    // layout params still apply. The optional attach follows by hand, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.loading_item_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemVideoDownloadedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path while id still holds
    // the id that was not found. For example, if the card and menu icon resolve but the name text
    // is missing, id is R.id.tvNameItemVideoDownloaded when control reaches the throw.
    missingId: {
      id = R.id.cardViewItemVideo;
      CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideo == null) {
        break missingId;
      }

      id = R.id.ivMenuItemVideoDownloaded;
      ShapeableImageView ivMenuItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemVideoDownloaded == null) {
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

      // This cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LoadingItemVideoDownloadedBinding((ConstraintLayout) rootView, cardViewItemVideo,
          ivMenuItemVideoDownloaded, tvNameItemVideoDownloaded, tvSizeItemVideoDownloaded);
    }
    // getResourceName gives the id in its package:type/entry form, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
