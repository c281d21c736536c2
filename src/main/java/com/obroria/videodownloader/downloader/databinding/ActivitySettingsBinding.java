/*
 * Gives typed access to the toolbar views and the six list rows of the activity_settings layout.
 * inflate builds the view tree and hands it to bind. bind looks up the nine required views in
 * order and either builds the binding or throws a NullPointerException naming the first absent id.
 * The root must be a LinearLayout, and getRoot returns it as that type.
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
import com.obroria.designsystem.view.item.WellListItem;
import com.obroria.videodownloader.downloader.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivActionbarBack;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final CustomTextView tvActionbarTitle;

  @NonNull
  public final WellListItem viewDownloadLocation;

  @NonNull
  public final WellListItem viewGuide;

  @NonNull
  public final WellListItem viewLanguage;

  @NonNull
  public final WellListItem viewPolicy;

  @NonNull
  public final WellListItem viewRate;

  @NonNull
  public final WellListItem viewVersion;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivActionbarBack, @NonNull LinearLayout layoutToolbar,
      @NonNull CustomTextView tvActionbarTitle, @NonNull WellListItem viewDownloadLocation,
      @NonNull WellListItem viewGuide, @NonNull WellListItem viewLanguage,
      @NonNull WellListItem viewPolicy, @NonNull WellListItem viewRate,
      @NonNull WellListItem viewVersion) {
    this.rootView = rootView;
    this.ivActionbarBack = ivActionbarBack;
    this.layoutToolbar = layoutToolbar;
    this.tvActionbarTitle = tvActionbarTitle;
    this.viewDownloadLocation = viewDownloadLocation;
    this.viewGuide = viewGuide;
    this.viewLanguage = viewLanguage;
    this.viewPolicy = viewPolicy;
    this.viewRate = viewRate;
    this.viewVersion = viewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance that bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done below so that root stays the layout's
    // own top view, and bind is given that view rather than the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each view is searched among rootView's descendants in this order, and the first null stops
      // the search with its id left in id. The toolbar's children are looked up from the root, not
      // from layoutToolbar, so their ids must be unique under the root.
      id = R.id.ivActionbarBack;
      AppCompatImageView ivActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarBack == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tvActionbarTitle;
      CustomTextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      id = R.id.viewDownloadLocation;
      WellListItem viewDownloadLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadLocation == null) {
        break missingId;
      }

      id = R.id.viewGuide;
      WellListItem viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.viewLanguage;
      WellListItem viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.viewPolicy;
      WellListItem viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.viewRate;
      WellListItem viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      id = R.id.viewVersion;
      WellListItem viewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivActionbarBack, layoutToolbar,
          tvActionbarTitle, viewDownloadLocation, viewGuide, viewLanguage, viewPolicy, viewRate,
          viewVersion);
    }
    // Turns the numeric id into its resource name, for example one ending in id/viewRate, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
