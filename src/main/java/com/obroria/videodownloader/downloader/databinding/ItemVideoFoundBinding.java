/*
 * Wraps an inflated item_video_found view and keeps typed references to its five child views, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and hand
 * the root to bind, which looks each child up by id in declaration order and builds the binding
 * only when all five are found. If a lookup returns null, bind stops there and throws a
 * NullPointerException naming that view's resource, so a layout missing an id fails at bind time
 * rather than on a later field access. The root must be a ConstraintLayout, because bind casts it.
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
 * Binding for item_video_found, one row of VideoFoundAdapter: thumbnail, name, size, duration and
 * the selection mark.
 */
public final class ItemVideoFoundBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers need no cast to use ConstraintLayout
   * methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbItemVideoFound;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideoFound;

  @NonNull
  public final CustomTextView tvDurationItemVideoFound;

  @NonNull
  public final CustomTextView tvNameItemVideoFound;

  @NonNull
  public final CustomTextView tvSizeItemVideoFound;

  private ItemVideoFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbItemVideoFound,
      @NonNull AppCompatImageView imgThumbnailItemVideoFound,
      @NonNull CustomTextView tvDurationItemVideoFound,
      @NonNull CustomTextView tvNameItemVideoFound,
      @NonNull CustomTextView tvSizeItemVideoFound) {
    this.rootView = rootView;
    this.cbItemVideoFound = cbItemVideoFound;
    this.imgThumbnailItemVideoFound = imgThumbnailItemVideoFound;
    this.tvDurationItemVideoFound = tvDurationItemVideoFound;
    this.tvNameItemVideoFound = tvNameItemVideoFound;
    this.tvSizeItemVideoFound = tvSizeItemVideoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards with addView, so attachToParent true needs a
    // non-null parent or addView is called on null; with false, a given parent only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_video_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFoundBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the block it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.cbItemVideoFound;
      // findChildViewById searches below rootView, not rootView itself; a null here means the
      // layout lacks this id.
      AppCompatImageView cbItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (cbItemVideoFound == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideoFound;
      AppCompatImageView imgThumbnailItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideoFound == null) {
        break missingId;
      }

      id = R.id.tvDurationItemVideoFound;
      CustomTextView tvDurationItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemVideoFound == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideoFound;
      CustomTextView tvNameItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideoFound == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideoFound;
      CustomTextView tvSizeItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideoFound == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemVideoFoundBinding((ConstraintLayout) rootView, cbItemVideoFound, imgThumbnailItemVideoFound, tvDurationItemVideoFound, tvNameItemVideoFound, tvSizeItemVideoFound);
    }
    // getResourceName turns the int id into its full resource name for the message; for example,
    // if the size view is missing, the message ends with the name of tvSizeItemVideoFound's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
