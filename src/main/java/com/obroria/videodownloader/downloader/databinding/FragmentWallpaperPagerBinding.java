/*
 * Wraps the wallpaper pager layout in an object with one typed, non-null field per required view,
 * so callers reach views without repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each view by id in a fixed order, builds the nested toolbar
 * binding from the view it finds, and then calls the private constructor. If any required view is
 * absent, bind throws a NullPointerException naming the first missing id, so no partly filled
 * instance can be returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class FragmentWallpaperPagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding root
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownloadWallpaper;

  @NonNull
  public final AppCompatImageView ivLicenseWallpaper;

  @NonNull
  public final FrameLayout layoutBottomWallpaper;

  @NonNull
  public final ConstraintLayout layoutDownloadWallpaper;

  @NonNull
  public final LinearLayout layoutDownloadedWallpaper;

  @NonNull
  public final FrameLayout layoutLoadingWallpaper;

  /**
   * Holds a nested binding rather than the raw included view, so the toolbar's own children are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarRingtoneAndWallpaperBinding toolbarWallpaper;

  @NonNull
  public final CustomTextView tvDownloadWallpaper;

  @NonNull
  public final CustomTextView tvPathWallpaperDownloaded;

  @NonNull
  public final CustomTextView tvSetAsWallpaper;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentWallpaperPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDownloadWallpaper,
      @NonNull AppCompatImageView ivLicenseWallpaper, @NonNull FrameLayout layoutBottomWallpaper,
      @NonNull ConstraintLayout layoutDownloadWallpaper,
      @NonNull LinearLayout layoutDownloadedWallpaper,
      @NonNull FrameLayout layoutLoadingWallpaper,
      @NonNull ToolbarRingtoneAndWallpaperBinding toolbarWallpaper,
      @NonNull CustomTextView tvDownloadWallpaper, @NonNull CustomTextView tvPathWallpaperDownloaded,
      @NonNull CustomTextView tvSetAsWallpaper, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivDownloadWallpaper = ivDownloadWallpaper;
    this.ivLicenseWallpaper = ivLicenseWallpaper;
    this.layoutBottomWallpaper = layoutBottomWallpaper;
    this.layoutDownloadWallpaper = layoutDownloadWallpaper;
    this.layoutDownloadedWallpaper = layoutDownloadedWallpaper;
    this.layoutLoadingWallpaper = layoutLoadingWallpaper;
    this.toolbarWallpaper = toolbarWallpaper;
    this.tvDownloadWallpaper = tvDownloadWallpaper;
    this.tvPathWallpaperDownloaded = tvPathWallpaperDownloaded;
    this.tvSetAsWallpaper = tvSetAsWallpaper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // is not attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new view when attaching; passing parent still lets the root's layout
    // params be resolved against it, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_wallpaper_pager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first miss ends them. For example, if
    // tvDownloadWallpaper and viewPager are both absent, id stops at R.id.tvDownloadWallpaper and
    // only that name appears in the message; views already found are simply dropped.
    missingId: {
      id = R.id.ivDownloadWallpaper;
      AppCompatImageView ivDownloadWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadWallpaper == null) {
        break missingId;
      }

      id = R.id.ivLicenseWallpaper;
      AppCompatImageView ivLicenseWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseWallpaper == null) {
        break missingId;
      }

      id = R.id.layoutBottomWallpaper;
      FrameLayout layoutBottomWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomWallpaper == null) {
        break missingId;
      }

      id = R.id.layoutDownloadWallpaper;
      ConstraintLayout layoutDownloadWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadWallpaper == null) {
        break missingId;
      }

      id = R.id.layoutDownloadedWallpaper;
      LinearLayout layoutDownloadedWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadedWallpaper == null) {
        break missingId;
      }

      id = R.id.layoutLoadingWallpaper;
      FrameLayout layoutLoadingWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingWallpaper == null) {
        break missingId;
      }

      id = R.id.toolbarWallpaper;
      View toolbarWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWallpaper == null) {
        break missingId;
      }
      // Built only after the toolbar view is known to be non-null, and before the remaining
      // lookups continue.
      ToolbarRingtoneAndWallpaperBinding binding_toolbarWallpaper = ToolbarRingtoneAndWallpaperBinding.bind(toolbarWallpaper);

      id = R.id.tvDownloadWallpaper;
      CustomTextView tvDownloadWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadWallpaper == null) {
        break missingId;
      }

      id = R.id.tvPathWallpaperDownloaded;
      CustomTextView tvPathWallpaperDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvPathWallpaperDownloaded == null) {
        break missingId;
      }

      id = R.id.tvSetAsWallpaper;
      CustomTextView tvSetAsWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsWallpaper == null) {
        break missingId;
      }

      // The layout id is view_pager while the field is viewPager, so a rename on either side must
      // keep this lookup pointing at the id the layout declares.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentWallpaperPagerBinding((ConstraintLayout) rootView, ivDownloadWallpaper,
          ivLicenseWallpaper, layoutBottomWallpaper, layoutDownloadWallpaper,
          layoutDownloadedWallpaper, layoutLoadingWallpaper, binding_toolbarWallpaper,
          tvDownloadWallpaper, tvPathWallpaperDownloaded, tvSetAsWallpaper, viewPager);
    }
    // Reached only by break, with id still holding the first missing view; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
