/*
 * Wraps the reward dialog's view tree so callers reach its five child views through typed fields
 * instead of repeated lookups. Both inflate overloads lead into bind, which finds each child by id
 * under the root and builds the object only when all five are present. getRoot hands back the
 * ConstraintLayout that was inflated or passed in.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

/**
 * Holds only references: the views stay owned by the inflated tree, and each field is fixed once
 * bind succeeds.
 */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView contentReward;

  @NonNull
  public final AppCompatImageView icRewardCancel;

  @NonNull
  public final ShapeableImageView ivBannerReward;

  @NonNull
  public final CustomTextView tvGoToPurchase;

  @NonNull
  public final CustomTextView tvShowAdsReward;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView contentReward, @NonNull AppCompatImageView icRewardCancel,
      @NonNull ShapeableImageView ivBannerReward, @NonNull CustomTextView tvGoToPurchase,
      @NonNull CustomTextView tvShowAdsReward) {
    this.rootView = rootView;
    this.contentReward = contentReward;
    this.icRewardCancel = icRewardCancel;
    this.ivBannerReward = ivBannerReward;
    this.tvGoToPurchase = tvGoToPurchase;
    this.tvShowAdsReward = tvShowAdsReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params during inflation, and false keeps the null
    // parent from ever being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attachToParent is true, so root stays
    // the dialog's own view rather than the parent that inflate would return otherwise. The parent
    // still shapes the root's layout params. A true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first absent child in lookup order. If both icRewardCancel and tvShowAdsReward
    // are missing, only icRewardCancel is reported.
    missingId: {
      id = R.id.contentReward;
      // The found view is cast to the local's type on assignment; a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      CustomTextView contentReward = ViewBindings.findChildViewById(rootView, id);
      if (contentReward == null) {
        break missingId;
      }

      id = R.id.icRewardCancel;
      AppCompatImageView icRewardCancel = ViewBindings.findChildViewById(rootView, id);
      if (icRewardCancel == null) {
        break missingId;
      }

      id = R.id.ivBannerReward;
      ShapeableImageView ivBannerReward = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerReward == null) {
        break missingId;
      }

      id = R.id.tvGoToPurchase;
      CustomTextView tvGoToPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPurchase == null) {
        break missingId;
      }

      id = R.id.tvShowAdsReward;
      CustomTextView tvShowAdsReward = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAdsReward == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here, after
      // all children were found.
      return new DialogRewardBinding((ConstraintLayout) rootView, contentReward, icRewardCancel,
          ivBannerReward, tvGoToPurchase, tvShowAdsReward);
    }
    // Turns the numeric id into its resource name, so the message ends in id/ followed by the
    // missing view's name, which is easier to match to the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
