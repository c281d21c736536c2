/*
 * Plain view binding for dialog_open_last_video, with the same shape as DialogOpenLastUrlBinding.
 * inflate creates the layout, and bind looks up eight child views by id and builds a holder of
 * them plus the root. The first missing id stops the lookups, and its resource name is reported in
 * a NullPointerException. The ids lineDialogVideoFound, lineLayoutOpenLastUrl,
 * nativeAdViewVideoFound and viewNativeCPVideoFound are the same as in the URL dialog, so renaming
 * one affects both bindings.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView;

public final class DialogOpenLastVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeOpenLastVideo;

  @NonNull
  public final View lineDialogVideoFound;

  @NonNull
  public final View lineLayoutOpenLastUrl;

  /**
   * The ad views are only held here; this class neither loads nor shows ads.
   */
  @NonNull
  public final NativeAdView nativeAdViewVideoFound;

  @NonNull
  public final CustomTextView tvCancelOpenLastVideo;

  @NonNull
  public final CustomTextView tvTitleOpenLastVideo;

  @NonNull
  public final CustomTextView tvYesOpenLastVideo;

  @NonNull
  public final SmallNativeCPView viewNativeCPVideoFound;

  /**
   * The constructor is private, so objects exist only after bind has found every view.
   */
  private DialogOpenLastVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutNativeOpenLastVideo, @NonNull View lineDialogVideoFound,
      @NonNull View lineLayoutOpenLastUrl, @NonNull NativeAdView nativeAdViewVideoFound,
      @NonNull CustomTextView tvCancelOpenLastVideo, @NonNull CustomTextView tvTitleOpenLastVideo,
      @NonNull CustomTextView tvYesOpenLastVideo,
      @NonNull SmallNativeCPView viewNativeCPVideoFound) {
    this.rootView = rootView;
    this.layoutNativeOpenLastVideo = layoutNativeOpenLastVideo;
    this.lineDialogVideoFound = lineDialogVideoFound;
    this.lineLayoutOpenLastUrl = lineLayoutOpenLastUrl;
    this.nativeAdViewVideoFound = nativeAdViewVideoFound;
    this.tvCancelOpenLastVideo = tvCancelOpenLastVideo;
    this.tvTitleOpenLastVideo = tvTitleOpenLastVideo;
    this.tvYesOpenLastVideo = tvYesOpenLastVideo;
    this.viewNativeCPVideoFound = viewNativeCPVideoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenLastVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenLastVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root rather than parent. parent
    // is then needed only when attachToParent is true, and addView fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_open_last_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is created after any attach and wraps the same root view.
    return bind(root);
  }

  @NonNull
  public static DialogOpenLastVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. For example,
    // if only viewNativeCPVideoFound is absent, seven lookups pass and id ends as
    // R.id.viewNativeCPVideoFound.
    missingId: {
      id = R.id.layoutNativeOpenLastVideo;
      // A lookup yields null when nothing below rootView has the id, which is the case each check
      // tests.
      FrameLayout layoutNativeOpenLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeOpenLastVideo == null) {
        break missingId;
      }

      id = R.id.lineDialogVideoFound;
      View lineDialogVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (lineDialogVideoFound == null) {
        break missingId;
      }

      id = R.id.lineLayoutOpenLastUrl;
      View lineLayoutOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutOpenLastUrl == null) {
        break missingId;
      }

      id = R.id.nativeAdViewVideoFound;
      NativeAdView nativeAdViewVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewVideoFound == null) {
        break missingId;
      }

      id = R.id.tvCancelOpenLastVideo;
      CustomTextView tvCancelOpenLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOpenLastVideo == null) {
        break missingId;
      }

      id = R.id.tvTitleOpenLastVideo;
      CustomTextView tvTitleOpenLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOpenLastVideo == null) {
        break missingId;
      }

      id = R.id.tvYesOpenLastVideo;
      CustomTextView tvYesOpenLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvYesOpenLastVideo == null) {
        break missingId;
      }

      id = R.id.viewNativeCPVideoFound;
      SmallNativeCPView viewNativeCPVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPVideoFound == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException
      // follows a successful lookup pass.
      return new DialogOpenLastVideoBinding((ConstraintLayout) rootView, layoutNativeOpenLastVideo,
          lineDialogVideoFound, lineLayoutOpenLastUrl, nativeAdViewVideoFound,
          tvCancelOpenLastVideo, tvTitleOpenLastVideo, tvYesOpenLastVideo, viewNativeCPVideoFound);
    }
    // Runs only after a break. getResourceName gives the package:type/name form of id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
