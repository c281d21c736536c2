/*
 * Plain view binding for dialog_open_last_url. inflate creates the layout, and bind looks up each
 * of its eight child views by id before building a holder of those views and the root. Lookups run
 * in a fixed order and stop at the first missing id, whose resource name goes into a thrown
 * NullPointerException. The layout's root must be a ConstraintLayout, because bind casts it to one
 * and getRoot returns it.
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

public final class DialogOpenLastUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeOpenLastUrl;

  @NonNull
  public final View lineDialogVideoFound;

  @NonNull
  public final View lineLayoutOpenLastUrl;

  /**
   * The ad views are only held here; nothing in this class loads or shows ads.
   */
  @NonNull
  public final NativeAdView nativeAdViewVideoFound;

  @NonNull
  public final CustomTextView tvCancelOpenLastUrl;

  @NonNull
  public final CustomTextView tvTitleOpenLastUrl;

  @NonNull
  public final CustomTextView tvYesOpenLastUrl;

  @NonNull
  public final SmallNativeCPView viewNativeCPVideoFound;

  /**
   * The constructor is private, so instances come only from bind after every lookup has returned
   * non-null.
   */
  private DialogOpenLastUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutNativeOpenLastUrl, @NonNull View lineDialogVideoFound,
      @NonNull View lineLayoutOpenLastUrl, @NonNull NativeAdView nativeAdViewVideoFound,
      @NonNull CustomTextView tvCancelOpenLastUrl, @NonNull CustomTextView tvTitleOpenLastUrl,
      @NonNull CustomTextView tvYesOpenLastUrl,
      @NonNull SmallNativeCPView viewNativeCPVideoFound) {
    this.rootView = rootView;
    this.layoutNativeOpenLastUrl = layoutNativeOpenLastUrl;
    this.lineDialogVideoFound = lineDialogVideoFound;
    this.lineLayoutOpenLastUrl = lineLayoutOpenLastUrl;
    this.nativeAdViewVideoFound = nativeAdViewVideoFound;
    this.tvCancelOpenLastUrl = tvCancelOpenLastUrl;
    this.tvTitleOpenLastUrl = tvTitleOpenLastUrl;
    this.tvYesOpenLastUrl = tvYesOpenLastUrl;
    this.viewNativeCPVideoFound = viewNativeCPVideoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenLastUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenLastUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true, because attaching
    // in inflate would return parent instead of the layout root. It is added by hand next, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_last_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps the same root that is in the hierarchy.
    return bind(root);
  }

  @NonNull
  public static DialogOpenLastUrlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if tvCancelOpenLastUrl is absent, the first four lookups pass and id is
    // R.id.tvCancelOpenLastUrl when the block exits.
    missingId: {
      id = R.id.layoutNativeOpenLastUrl;
      // A view that is not found comes back as null rather than an exception, and the checks below
      // rely on that.
      FrameLayout layoutNativeOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeOpenLastUrl == null) {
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

      id = R.id.tvCancelOpenLastUrl;
      CustomTextView tvCancelOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOpenLastUrl == null) {
        break missingId;
      }

      id = R.id.tvTitleOpenLastUrl;
      CustomTextView tvTitleOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOpenLastUrl == null) {
        break missingId;
      }

      id = R.id.tvYesOpenLastUrl;
      CustomTextView tvYesOpenLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvYesOpenLastUrl == null) {
        break missingId;
      }

      id = R.id.viewNativeCPVideoFound;
      SmallNativeCPView viewNativeCPVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPVideoFound == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new DialogOpenLastUrlBinding((ConstraintLayout) rootView, layoutNativeOpenLastUrl,
          lineDialogVideoFound, lineLayoutOpenLastUrl, nativeAdViewVideoFound, tvCancelOpenLastUrl,
          tvTitleOpenLastUrl, tvYesOpenLastUrl, viewNativeCPVideoFound);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
