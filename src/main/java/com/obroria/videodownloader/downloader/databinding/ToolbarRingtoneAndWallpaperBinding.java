/*
 * Binds the toolbar_ringtone_and_wallpaper layout to an image view and a text view under its
 * LinearLayout root. inflate creates the tree, bind finds ivBackToolbar and then tvTitleToolbar,
 * and the constructor stores both. Callers use the two public fields and place getRoot in their
 * screen. A missing id makes bind throw NullPointerException.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class ToolbarRingtoneAndWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  private ToolbarRingtoneAndWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBackToolbar, @NonNull CustomTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRingtoneAndWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRingtoneAndWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the toolbar root, not the parent, which bind
    // then searches; addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.toolbar_ringtone_and_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRingtoneAndWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // ivBackToolbar is checked first, so if both views are absent the error names ivBackToolbar.
      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      CustomTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ToolbarRingtoneAndWallpaperBinding((LinearLayout) rootView, ivBackToolbar,
          tvTitleToolbar);
    }
    // The name is looked up in resources at run time, so the message shows the package-qualified
    // entry name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
