/*
 * Wraps dialog_adjust_speed_video: seven required children under a FrameLayout root, namely a
 * RecyclerView, a LinearLayout, two CustomTextViews and three image views. inflate creates the
 * tree and passes its root to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when all are present. The first missing child aborts with a NullPointerException
 * naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class DialogAdjustSpeedVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpeedAdjustCancel;

  @NonNull
  public final AppCompatImageView ivSymbolSpeed;

  @NonNull
  public final LinearLayout layoutSpeedCheckBox;

  /**
   * Only the view is bound. No adapter is set here, so the list shows no items until the caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView rcvSpeed;

  @NonNull
  public final AppCompatImageView speedCheckBox;

  @NonNull
  public final CustomTextView tvDoneSpeedAdjust;

  @NonNull
  public final CustomTextView tvSpeed;

  /**
   * Private, so every instance comes from bind with all seven views already resolved.
   */
  private DialogAdjustSpeedVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSpeedAdjustCancel, @NonNull AppCompatImageView ivSymbolSpeed,
      @NonNull LinearLayout layoutSpeedCheckBox, @NonNull RecyclerView rcvSpeed,
      @NonNull AppCompatImageView speedCheckBox, @NonNull CustomTextView tvDoneSpeedAdjust,
      @NonNull CustomTextView tvSpeed) {
    this.rootView = rootView;
    this.ivSpeedAdjustCancel = ivSpeedAdjustCancel;
    this.ivSymbolSpeed = ivSymbolSpeed;
    this.layoutSpeedCheckBox = layoutSpeedCheckBox;
    this.rcvSpeed = rcvSpeed;
    this.speedCheckBox = speedCheckBox;
    this.tvDoneSpeedAdjust = tvDoneSpeedAdjust;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustSpeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the new FrameLayout root, then
   * attaches it manually. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static DialogAdjustSpeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_adjust_speed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these IDs. The cast of rootView to FrameLayout happens only after
   * every child has been found.
   */
  @NonNull
  public static DialogAdjustSpeedVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if rcvSpeed is absent, the first three lookups succeed, id is set to R.id.rcvSpeed,
    // and the break skips the constructor. The message then reports that ID's resource name.
    missingId: {
      id = R.id.ivSpeedAdjustCancel;
      AppCompatImageView ivSpeedAdjustCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedAdjustCancel == null) {
        break missingId;
      }

      id = R.id.ivSymbolSpeed;
      AppCompatImageView ivSymbolSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolSpeed == null) {
        break missingId;
      }

      id = R.id.layoutSpeedCheckBox;
      LinearLayout layoutSpeedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedCheckBox == null) {
        break missingId;
      }

      id = R.id.rcvSpeed;
      RecyclerView rcvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpeed == null) {
        break missingId;
      }

      id = R.id.speedCheckBox;
      AppCompatImageView speedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (speedCheckBox == null) {
        break missingId;
      }

      id = R.id.tvDoneSpeedAdjust;
      CustomTextView tvDoneSpeedAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSpeedAdjust == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      CustomTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new DialogAdjustSpeedVideoBinding((FrameLayout) rootView, ivSpeedAdjustCancel,
          ivSymbolSpeed, layoutSpeedCheckBox, rcvSpeed, speedCheckBox, tvDoneSpeedAdjust, tvSpeed);
    }
    // Turns the last attempted ID into its resource name, so the exception names the missing view
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
