/*
 * Holds direct references to the fragment_progress layout's root and six child views through view
 * binding, without observation or dirty flags. inflate builds the view tree and optionally adds it
 * to a parent, then bind looks up each required child by id in a fixed order. The first child not
 * found stops the lookup and raises a NullPointerException naming that id. Otherwise a binding is
 * returned with every field set.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView;

public final class FragmentProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are the views found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeProgress;

  @NonNull
  public final LinearLayout layoutNoResourceProgress;

  @NonNull
  public final NativeAdView nativeAdViewProgress;

  @NonNull
  public final RecyclerView rcvProgress;

  @NonNull
  public final CustomTextView tvToolbar;

  @NonNull
  public final SmallNativeCPView viewNativeCPProgress;

  private FragmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutNativeProgress,
      @NonNull LinearLayout layoutNoResourceProgress,
      @NonNull NativeAdView nativeAdViewProgress, @NonNull RecyclerView rcvProgress,
      @NonNull CustomTextView tvToolbar, @NonNull SmallNativeCPView viewNativeCPProgress) {
    this.rootView = rootView;
    this.layoutNativeProgress = layoutNativeProgress;
    this.layoutNoResourceProgress = layoutNoResourceProgress;
    this.nativeAdViewProgress = nativeAdViewProgress;
    this.rcvProgress = rcvProgress;
    this.tvToolbar = tvToolbar;
    this.viewNativeCPProgress = viewNativeCPProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, since inflate with true would return
    // the parent rather than this layout's root; the root is added by hand below. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every lookup that succeeds falls through to the return at the end of the block, so the code
    // after the block runs only after a break.
    missingId: {
      id = R.id.layoutNativeProgress;
      // A null result means no view with this id was found under rootView.
      FrameLayout layoutNativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeProgress == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceProgress;
      LinearLayout layoutNoResourceProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceProgress == null) {
        break missingId;
      }

      id = R.id.nativeAdViewProgress;
      NativeAdView nativeAdViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewProgress == null) {
        break missingId;
      }

      id = R.id.rcvProgress;
      RecyclerView rcvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcvProgress == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      CustomTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.viewNativeCPProgress;
      SmallNativeCPView viewNativeCPProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPProgress == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new FragmentProgressBinding((ConstraintLayout) rootView, layoutNativeProgress,
          layoutNoResourceProgress, nativeAdViewProgress, rcvProgress, tvToolbar,
          viewNativeCPProgress);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing rcvProgress
    // is reported as ending in :id/rcvProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
