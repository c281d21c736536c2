/*
 * Holds typed references to every view of the player screen layout, so callers skip repeated
 * lookups. Both `inflate` overloads build the tree from `R.layout.activity_player` and pass its
 * root to `bind`. `bind` resolves each required child by ID, wraps the nested loading-ads view in
 * its own binding, and only then calls the private constructor. If any child is absent, `bind`
 * throws a `NullPointerException` naming that resource, so a partly filled binding is never
 * returned. After construction every field is final and no state changes.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.banner.PlayVideoBannerAdView;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * The view handed to `bind`, cast to `ConstraintLayout`; `getRoot` returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton CloseLockButton;

  @NonNull
  public final AppCompatImageView bgBrightness;

  @NonNull
  public final AppCompatImageView bgVolume;

  @NonNull
  public final LinearLayout bottomControllerMain;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed only as `View`, so callers must cast to reach anything beyond plain `View` methods.
   */
  @NonNull
  public final View fullScreenBtn;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final ConstraintLayout layoutBrightness;

  @NonNull
  public final ConstraintLayout layoutVolume;

  @NonNull
  public final View orientationBtn;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final View playlistBtn;

  @NonNull
  public final ProgressBar progressBarBrightness;

  @NonNull
  public final ProgressBar progressBarVolume;

  @NonNull
  public final View speedBtn;

  @NonNull
  public final CustomTextView tvBrightnessValue;

  @NonNull
  public final CustomTextView tvVolumeValue;

  @NonNull
  public final PlayVideoBannerAdView viewBannerAds;

  /**
   * A nested binding rather than a view, built by `ViewLoadingAdsBinding.bind` over the child
   * found under `R.id.viewLoadingAds`.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  /**
   * Private, so instances come only from `bind`, after every argument has been checked for null.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton CloseLockButton, @NonNull AppCompatImageView bgBrightness,
      @NonNull AppCompatImageView bgVolume, @NonNull LinearLayout bottomControllerMain,
      @NonNull FrameLayout frameLayout, @NonNull View fullScreenBtn,
      @NonNull AppCompatImageView ivVolume, @NonNull ConstraintLayout layoutBrightness,
      @NonNull ConstraintLayout layoutVolume, @NonNull View orientationBtn,
      @NonNull DoubleTapPlayerView playerView, @NonNull View playlistBtn,
      @NonNull ProgressBar progressBarBrightness, @NonNull ProgressBar progressBarVolume,
      @NonNull View speedBtn, @NonNull CustomTextView tvBrightnessValue,
      @NonNull CustomTextView tvVolumeValue, @NonNull PlayVideoBannerAdView viewBannerAds,
      @NonNull ViewLoadingAdsBinding viewLoadingAds, @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.CloseLockButton = CloseLockButton;
    this.bgBrightness = bgBrightness;
    this.bgVolume = bgVolume;
    this.bottomControllerMain = bottomControllerMain;
    this.frameLayout = frameLayout;
    this.fullScreenBtn = fullScreenBtn;
    this.ivVolume = ivVolume;
    this.layoutBrightness = layoutBrightness;
    this.layoutVolume = layoutVolume;
    this.orientationBtn = orientationBtn;
    this.playerView = playerView;
    this.playlistBtn = playlistBtn;
    this.progressBarBrightness = progressBarBrightness;
    this.progressBarVolume = progressBarVolume;
    this.speedBtn = speedBtn;
    this.tvBrightnessValue = tvBrightnessValue;
    this.tvVolumeValue = tvVolumeValue;
    this.viewBannerAds = viewBannerAds;
    this.viewLoadingAds = viewLoadingAds;
    this.ytOverlay = ytOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root, which `bind`
    // needs; attaching is done by hand instead. A true `attachToParent` therefore requires a
    // non-null `parent`.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any `break` out of this labeled block skips the constructor and falls through to the error
    // path below. Only reaching the `return` yields a binding. Because `id` is overwritten before
    // each lookup, it holds the ID that failed. When several views are missing, the lookup order
    // decides which one is reported.
    missingId: {
      id = R.id.CloseLockButton;
      // The generic return type is inferred from the local's declared type. A view found under
      // this ID but of another class fails with `ClassCastException` at the assignment, not with
      // the missing-view error.
      ImageButton CloseLockButton = ViewBindings.findChildViewById(rootView, id);
      if (CloseLockButton == null) {
        break missingId;
      }

      id = R.id.bgBrightness;
      AppCompatImageView bgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (bgBrightness == null) {
        break missingId;
      }

      id = R.id.bgVolume;
      AppCompatImageView bgVolume = ViewBindings.findChildViewById(rootView, id);
      if (bgVolume == null) {
        break missingId;
      }

      id = R.id.bottomControllerMain;
      LinearLayout bottomControllerMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomControllerMain == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      View fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layoutBrightness;
      ConstraintLayout layoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightness == null) {
        break missingId;
      }

      id = R.id.layoutVolume;
      ConstraintLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.orientationBtn;
      View orientationBtn = ViewBindings.findChildViewById(rootView, id);
      if (orientationBtn == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playlistBtn;
      View playlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtn == null) {
        break missingId;
      }

      id = R.id.progressBarBrightness;
      ProgressBar progressBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBrightness == null) {
        break missingId;
      }

      id = R.id.progressBarVolume;
      ProgressBar progressBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVolume == null) {
        break missingId;
      }

      id = R.id.speedBtn;
      View speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.tvBrightnessValue;
      CustomTextView tvBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnessValue == null) {
        break missingId;
      }

      id = R.id.tvVolumeValue;
      CustomTextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      id = R.id.viewBannerAds;
      PlayVideoBannerAdView viewBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerAds == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      // The raw include view is only used to build this nested binding; the constructor receives
      // the nested binding, not the view.
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      id = R.id.ytOverlay;
      YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      // Assumes the layout's root is a `ConstraintLayout`; any other root type throws
      // `ClassCastException` here even though all children were found.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, CloseLockButton, bgBrightness,
          bgVolume, bottomControllerMain, frameLayout, fullScreenBtn, ivVolume, layoutBrightness,
          layoutVolume, orientationBtn, playerView, playlistBtn, progressBarBrightness,
          progressBarVolume, speedBtn, tvBrightnessValue, tvVolumeValue, viewBannerAds,
          binding_viewLoadingAds, ytOverlay);
    }
    // `getResourceName` turns the numeric ID into its full `package:type/entry` name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
