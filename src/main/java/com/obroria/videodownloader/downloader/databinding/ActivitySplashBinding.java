/*
 * Exposes the views of the activity_splash layout as typed fields, with the included loading-ads
 * layout wrapped in a ViewLoadingAdsBinding. inflate builds the tree and delegates to bind. bind
 * checks eight ids in order and throws a NullPointerException naming the first absent one. Only
 * when all eight are present does it build the binding around a ConstraintLayout root.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogoSplash;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatImageView ivTitleSplash;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final CustomTextView stopCast;

  @NonNull
  public final CustomTextView tvTOT;

  /**
   * Stores the nested binding made from the view under viewLoadingAds, not that view itself.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Only bind calls this, once every argument has been found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogoSplash, @NonNull AppCompatImageView ivTick,
      @NonNull AppCompatImageView ivTitleSplash, @NonNull LinearLayout layoutPolicy,
      @NonNull ProgressBar progressSplash, @NonNull CustomTextView stopCast,
      @NonNull CustomTextView tvTOT, @NonNull ViewLoadingAdsBinding viewLoadingAds) {
    this.rootView = rootView;
    this.ivLogoSplash = ivLogoSplash;
    this.ivTick = ivTick;
    this.ivTitleSplash = ivTitleSplash;
    this.layoutPolicy = layoutPolicy;
    this.progressSplash = progressSplash;
    this.stopCast = stopCast;
    this.tvTOT = tvTOT;
    this.viewLoadingAds = viewLoadingAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container LayoutParams and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the splash layout's own top view;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups scan rootView's descendants in the order below. If ivLogoSplash and ivTick exist
      // but ivTitleSplash is missing, the block breaks with id set to R.id.ivTitleSplash.
      id = R.id.ivLogoSplash;
      AppCompatImageView ivLogoSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSplash == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ivTitleSplash;
      AppCompatImageView ivTitleSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSplash == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.progressSplash;
      ProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
        break missingId;
      }

      id = R.id.stopCast;
      CustomTextView stopCast = ViewBindings.findChildViewById(rootView, id);
      if (stopCast == null) {
        break missingId;
      }

      id = R.id.tvTOT;
      CustomTextView tvTOT = ViewBindings.findChildViewById(rootView, id);
      if (tvTOT == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      // Built only after the null check above; the binding returned here is what the
      // viewLoadingAds field holds.
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      // ClassCastException results if the layout's root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivLogoSplash, ivTick,
          ivTitleSplash, layoutPolicy, progressSplash, stopCast, tvTOT, binding_viewLoadingAds);
    }
    // Maps the id to its resource name so the thrown message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
