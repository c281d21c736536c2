/*
 * Wraps the player control layout so callers get typed references to its controls. inflate builds
 * the tree from custom_control_view and passes its root to bind. bind looks up twenty required
 * child views by ID in a fixed order and stores them in final public fields next to the root.
 * Callers can inflate a fresh tree or call bind on a tree that already exists. Either way every
 * field is non-null afterwards, because bind throws at the first view it cannot find instead of
 * returning a partial binding.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class CustomControlViewBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the incoming view to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout bottomController;

  @NonNull
  public final ConstraintLayout castBtn;

  @NonNull
  public final CustomTextView exoDuration;

  @NonNull
  public final CustomTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton fullScreenBtn;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final AppCompatImageView ivVolumeBooster;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final ConstraintLayout moreFeaturesBtn;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton orientationBtn;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final ImageButton playlistBtn;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final ImageButton speedBtn;

  @NonNull
  public final LinearLayout topController;

  @NonNull
  public final CustomTextView tvSpeedValue;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull LinearLayout bottomController,
      @NonNull ConstraintLayout castBtn, @NonNull CustomTextView exoDuration,
      @NonNull CustomTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton fullScreenBtn, @NonNull AppCompatImageView ivCast,
      @NonNull AppCompatImageView ivVolumeBooster, @NonNull ImageButton lockButton,
      @NonNull ConstraintLayout moreFeaturesBtn, @NonNull ImageButton nextBtn,
      @NonNull ImageButton orientationBtn, @NonNull ImageButton playPauseBtn,
      @NonNull ImageButton playlistBtn, @NonNull ImageButton prevBtn, @NonNull ImageButton speedBtn,
      @NonNull LinearLayout topController, @NonNull CustomTextView tvSpeedValue,
      @NonNull CustomTextView videoTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomController = bottomController;
    this.castBtn = castBtn;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.fullScreenBtn = fullScreenBtn;
    this.ivCast = ivCast;
    this.ivVolumeBooster = ivVolumeBooster;
    this.lockButton = lockButton;
    this.moreFeaturesBtn = moreFeaturesBtn;
    this.nextBtn = nextBtn;
    this.orientationBtn = orientationBtn;
    this.playPauseBtn = playPauseBtn;
    this.playlistBtn = playlistBtn;
    this.prevBtn = prevBtn;
    this.speedBtn = speedBtn;
    this.topController = topController;
    this.tvSpeedValue = tvSpeedValue;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the root stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root are not resolved against any
   * container, and the result stays detached.
   */
  @NonNull
  public static CustomControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, and the view is added by hand afterwards. Passing
   * true would make LayoutInflater return the parent instead of the new root, and bind needs the
   * new root. The parent is still passed so the root's layout params are built for it. A null
   * parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static CustomControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, not only one produced by inflate. The binding
   * is built only after all twenty lookups succeed.
   */
  @NonNull
  public static CustomControlViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. id still
    // holds the ID that failed, and the code after the block reports it. For example, if castBtn
    // is absent, backBtn and bottomController resolve, id becomes R.id.castBtn, and that is the
    // name in the message.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomController;
      LinearLayout bottomController = ViewBindings.findChildViewById(rootView, id);
      if (bottomController == null) {
        break missingId;
      }

      id = R.id.castBtn;
      ConstraintLayout castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      // This ID and the next two come from another package's R class, not this module's. The
      // layout must therefore use those exact IDs for the duration, position and progress views.
      id = com.github.vkay94.dtpv.R.id.exo_duration;
      CustomTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.github.vkay94.dtpv.R.id.exo_position;
      CustomTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.github.vkay94.dtpv.R.id.exo_progress;
      // The declared type is enforced at this assignment, so a view with this ID that is not a
      // DefaultTimeBar throws ClassCastException here rather than yielding null.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      ImageButton fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.ivCast;
      AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.ivVolumeBooster;
      AppCompatImageView ivVolumeBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeBooster == null) {
        break missingId;
      }

      id = R.id.lockButton;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.moreFeaturesBtn;
      ConstraintLayout moreFeaturesBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreFeaturesBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.orientationBtn;
      ImageButton orientationBtn = ViewBindings.findChildViewById(rootView, id);
      if (orientationBtn == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ImageButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.playlistBtn;
      ImageButton playlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageButton prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.speedBtn;
      ImageButton speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.topController;
      LinearLayout topController = ViewBindings.findChildViewById(rootView, id);
      if (topController == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      CustomTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      CustomTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast here is the only type check
      // applied to rootView itself.
      return new CustomControlViewBinding((ConstraintLayout) rootView, backBtn, bottomController,
          castBtn, exoDuration, exoPosition, exoProgress, fullScreenBtn, ivCast, ivVolumeBooster,
          lockButton, moreFeaturesBtn, nextBtn, orientationBtn, playPauseBtn, playlistBtn, prevBtn,
          speedBtn, topController, tvSpeedValue, videoTitle);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message names the
    // missing view. Throwing here keeps bind's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
