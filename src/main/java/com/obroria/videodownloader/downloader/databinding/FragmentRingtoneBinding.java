/*
 * Holds typed references to every view with an ID in the fragment_ringtone layout, so callers
 * reach them without repeated ID lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required ID in field order and wraps the included toolbar in
 * its own binding. It then builds the instance through the private constructor. The first ID that
 * cannot be found stops the lookup and raises an exception naming that ID, so a half-filled
 * binding is never returned.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.designsystem.view.item.WellListItem;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.customview.PlayPauseView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * holds a non-null view once bind returns.
 */
public final class FragmentRingtoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayPauseView btnPlayOrPauseRingTone;

  @NonNull
  public final AppCompatImageView ivLicenseRingtone;

  @NonNull
  public final ShapeableImageView ivThumbnailRingtone;

  @NonNull
  public final ConstraintLayout layoutInformationRingtone;

  @NonNull
  public final FrameLayout layoutLoadingRingtone;

  @NonNull
  public final ConstraintLayout layoutPlayRingtone;

  @NonNull
  public final LinearLayout layoutSetAsRingtone;

  @NonNull
  public final ProgressBar progressBarPrepareRingtone;

  /**
   * A nested binding rather than a view, because this ID belongs to an included layout whose own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarRingtoneAndWallpaperBinding toolbarRingtones;

  @NonNull
  public final CustomTextView tvContent1Ringtone;

  @NonNull
  public final CustomTextView tvContent2Ringtone;

  @NonNull
  public final CustomTextView tvCopyrightRingtone;

  @NonNull
  public final CustomTextView tvNameRingtone;

  @NonNull
  public final CustomTextView tvPlayOrPauseRingTone;

  @NonNull
  public final CustomTextView tvSetAsRingtone;

  @NonNull
  public final CustomTextView tvSlashRingtone;

  @NonNull
  public final WellListItem viewAlarmSound;

  @NonNull
  public final WellListItem viewNotificationSound;

  @NonNull
  public final WellListItem viewRingtone;

  private FragmentRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayPauseView btnPlayOrPauseRingTone, @NonNull AppCompatImageView ivLicenseRingtone,
      @NonNull ShapeableImageView ivThumbnailRingtone,
      @NonNull ConstraintLayout layoutInformationRingtone,
      @NonNull FrameLayout layoutLoadingRingtone, @NonNull ConstraintLayout layoutPlayRingtone,
      @NonNull LinearLayout layoutSetAsRingtone, @NonNull ProgressBar progressBarPrepareRingtone,
      @NonNull ToolbarRingtoneAndWallpaperBinding toolbarRingtones,
      @NonNull CustomTextView tvContent1Ringtone, @NonNull CustomTextView tvContent2Ringtone,
      @NonNull CustomTextView tvCopyrightRingtone, @NonNull CustomTextView tvNameRingtone,
      @NonNull CustomTextView tvPlayOrPauseRingTone, @NonNull CustomTextView tvSetAsRingtone,
      @NonNull CustomTextView tvSlashRingtone, @NonNull WellListItem viewAlarmSound,
      @NonNull WellListItem viewNotificationSound, @NonNull WellListItem viewRingtone) {
    this.rootView = rootView;
    this.btnPlayOrPauseRingTone = btnPlayOrPauseRingTone;
    this.ivLicenseRingtone = ivLicenseRingtone;
    this.ivThumbnailRingtone = ivThumbnailRingtone;
    this.layoutInformationRingtone = layoutInformationRingtone;
    this.layoutLoadingRingtone = layoutLoadingRingtone;
    this.layoutPlayRingtone = layoutPlayRingtone;
    this.layoutSetAsRingtone = layoutSetAsRingtone;
    this.progressBarPrepareRingtone = progressBarPrepareRingtone;
    this.toolbarRingtones = toolbarRingtones;
    this.tvContent1Ringtone = tvContent1Ringtone;
    this.tvContent2Ringtone = tvContent2Ringtone;
    this.tvCopyrightRingtone = tvCopyrightRingtone;
    this.tvNameRingtone = tvNameRingtone;
    this.tvPlayOrPauseRingTone = tvPlayOrPauseRingTone;
    this.tvSetAsRingtone = tvSetAsRingtone;
    this.tvSlashRingtone = tvSlashRingtone;
    this.viewAlarmSound = viewAlarmSound;
    this.viewNotificationSound = viewNotificationSound;
    this.viewRingtone = viewRingtone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not resolved against any container,
    // and nothing is attached. The caller must place getRoot() in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is done separately below because LayoutInflater returns the parent, not the new root, when
    // asked to attach, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_ringtone, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when a parent is given.
      parent.addView(root);
    }
    // bind searches beneath the root, so the result is the same whether or not the root was
    // attached above.
    return bind(root);
  }

  /**
   * Also wraps a root inflated elsewhere, as long as it holds every required ID. It throws instead
   * of returning a partial binding.
   */
  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are absent the error names the first in
      // this sequence. For example, if both tvNameRingtone and viewRingtone are missing, the
      // message names tvNameRingtone.
      id = R.id.btnPlayOrPauseRingTone;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID. The result is cast to the declared type, so a view of another class with
      // this ID fails with a ClassCastException here.
      PlayPauseView btnPlayOrPauseRingTone = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayOrPauseRingTone == null) {
        break missingId;
      }

      id = R.id.ivLicenseRingtone;
      AppCompatImageView ivLicenseRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseRingtone == null) {
        break missingId;
      }

      id = R.id.ivThumbnailRingtone;
      ShapeableImageView ivThumbnailRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailRingtone == null) {
        break missingId;
      }

      id = R.id.layoutInformationRingtone;
      ConstraintLayout layoutInformationRingtone = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformationRingtone == null) {
        break missingId;
      }

      id = R.id.layoutLoadingRingtone;
      FrameLayout layoutLoadingRingtone = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingRingtone == null) {
        break missingId;
      }

      id = R.id.layoutPlayRingtone;
      ConstraintLayout layoutPlayRingtone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayRingtone == null) {
        break missingId;
      }

      id = R.id.layoutSetAsRingtone;
      LinearLayout layoutSetAsRingtone = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetAsRingtone == null) {
        break missingId;
      }

      id = R.id.progressBarPrepareRingtone;
      ProgressBar progressBarPrepareRingtone = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPrepareRingtone == null) {
        break missingId;
      }

      id = R.id.toolbarRingtones;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // wrapped rather than used directly.
      View toolbarRingtones = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRingtones == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own child IDs and can throw for one of those before
      // the remaining views here are checked.
      ToolbarRingtoneAndWallpaperBinding binding_toolbarRingtones = ToolbarRingtoneAndWallpaperBinding.bind(toolbarRingtones);

      id = R.id.tvContent1Ringtone;
      CustomTextView tvContent1Ringtone = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1Ringtone == null) {
        break missingId;
      }

      id = R.id.tvContent2Ringtone;
      CustomTextView tvContent2Ringtone = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2Ringtone == null) {
        break missingId;
      }

      id = R.id.tvCopyrightRingtone;
      CustomTextView tvCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightRingtone == null) {
        break missingId;
      }

      id = R.id.tvNameRingtone;
      CustomTextView tvNameRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRingtone == null) {
        break missingId;
      }

      id = R.id.tvPlayOrPauseRingTone;
      CustomTextView tvPlayOrPauseRingTone = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOrPauseRingTone == null) {
        break missingId;
      }

      id = R.id.tvSetAsRingtone;
      CustomTextView tvSetAsRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsRingtone == null) {
        break missingId;
      }

      id = R.id.tvSlashRingtone;
      CustomTextView tvSlashRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashRingtone == null) {
        break missingId;
      }

      id = R.id.viewAlarmSound;
      WellListItem viewAlarmSound = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarmSound == null) {
        break missingId;
      }

      id = R.id.viewNotificationSound;
      WellListItem viewNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationSound == null) {
        break missingId;
      }

      id = R.id.viewRingtone;
      WellListItem viewRingtone = ViewBindings.findChildViewById(rootView, id);
      if (viewRingtone == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout's top-level
      // view to be a ConstraintLayout.
      return new FragmentRingtoneBinding((ConstraintLayout) rootView, btnPlayOrPauseRingTone,
          ivLicenseRingtone, ivThumbnailRingtone, layoutInformationRingtone, layoutLoadingRingtone,
          layoutPlayRingtone, layoutSetAsRingtone, progressBarPrepareRingtone,
          binding_toolbarRingtones, tvContent1Ringtone, tvContent2Ringtone, tvCopyrightRingtone,
          tvNameRingtone, tvPlayOrPauseRingTone, tvSetAsRingtone, tvSlashRingtone, viewAlarmSound,
          viewNotificationSound, viewRingtone);
    }
    // Reached only through a break, with id still holding the ID that failed. getResourceName
    // turns it into the full name in the form package:id/tvNameRingtone, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing and a layout that lacks a
    // required view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
