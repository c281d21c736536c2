/*
 * Gives typed access to the five views of the dialog_playlist layout under a ConstraintLayout
 * root: a close icon, a top image, a plain line view, the playlist RecyclerView and a title text.
 * Both inflate overloads lead to bind. bind resolves each id in a fixed order and then either
 * builds the binding through the private constructor or throws, naming the first view it could not
 * find.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class DialogPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseLayoutListVideo;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final View lineLayoutListVideo;

  @NonNull
  public final RecyclerView rcvPlaylist;

  @NonNull
  public final CustomTextView tvTitleLayoutListVideo;

  private DialogPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseLayoutListVideo, @NonNull AppCompatImageView ivTop,
      @NonNull View lineLayoutListVideo, @NonNull RecyclerView rcvPlaylist,
      @NonNull CustomTextView tvTitleLayoutListVideo) {
    this.rootView = rootView;
    this.ivCloseLayoutListVideo = ivCloseLayoutListVideo;
    this.ivTop = ivTop;
    this.lineLayoutListVideo = lineLayoutListVideo;
    this.rcvPlaylist = rcvPlaylist;
    this.tvTitleLayoutListVideo = tvTitleLayoutListVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater itself never attaches the view; parent, when present,
    // still supplies layout parameters. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow the field order, so a layout missing several of these views reports only the
    // earliest one; fixing it may then reveal the next.
    missingId: {
      id = R.id.ivCloseLayoutListVideo;
      AppCompatImageView ivCloseLayoutListVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLayoutListVideo == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lineLayoutListVideo;
      // Typed as a plain View, so a view of any class may carry this id.
      View lineLayoutListVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutListVideo == null) {
        break missingId;
      }

      id = R.id.rcvPlaylist;
      RecyclerView rcvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylist == null) {
        break missingId;
      }

      id = R.id.tvTitleLayoutListVideo;
      CustomTextView tvTitleLayoutListVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayoutListVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view being bound is not a ConstraintLayout.
      return new DialogPlaylistBinding((ConstraintLayout) rootView, ivCloseLayoutListVideo, ivTop,
          lineLayoutListVideo, rcvPlaylist, tvTitleLayoutListVideo);
    }
    // Example: with ivTop present but lineLayoutListVideo absent, the block exits with id equal to
    // R.id.lineLayoutListVideo, and that resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
