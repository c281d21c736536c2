/*
 * Holds typed references to every named view in the video-found dialog, whose FrameLayout root is
 * also exposed as llRoot. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, then call bind. bind resolves nineteen children by id in a fixed order and builds
 * the object only if all exist. A missing child ends the lookup at once and throws a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView;

/**
 * Fields are final and set once, so they keep pointing at the views of the tree this binding was
 * made from; a newly inflated tree needs a new binding.
 */
public final class DialogVideoFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseLayoutVideoFound;

  @NonNull
  public final ConstraintLayout layoutDownloadAndRename;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final FrameLayout layoutNativeVideoFound;

  @NonNull
  public final LinearLayout layoutNoResourceBrowser;

  @NonNull
  public final LinearLayout layoutResourceFound;

  @NonNull
  public final View lineDialogVideoFound;

  @NonNull
  public final View lineLayoutVideoFound;

  /**
   * Same object as rootView and getRoot(); the root carries the id llRoot, so it is never looked
   * up.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final NativeAdView nativeAdViewVideoFound;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final RecyclerView rcvVideoFound;

  @NonNull
  public final CustomTextView tvDownloadVideoFound;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final CustomTextView tvRenameVideoFound;

  @NonNull
  public final CustomTextView tvTitleLayoutVideoFound;

  @NonNull
  public final CustomTextView tvTutorialDownload;

  @NonNull
  public final View viewCoverAds;

  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final SmallNativeCPView viewNativeCPVideoFound;

  /**
   * Private: bind is the only creator, and it passes the root plus all twenty public views in
   * declaration order.
   */
  private DialogVideoFoundBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCloseLayoutVideoFound,
      @NonNull ConstraintLayout layoutDownloadAndRename, @NonNull FrameLayout layoutMain,
      @NonNull FrameLayout layoutNativeVideoFound,
      @NonNull LinearLayout layoutNoResourceBrowser, @NonNull LinearLayout layoutResourceFound,
      @NonNull View lineDialogVideoFound, @NonNull View lineLayoutVideoFound,
      @NonNull FrameLayout llRoot, @NonNull NativeAdView nativeAdViewVideoFound,
      @NonNull LottieAnimationView pbLoading, @NonNull RecyclerView rcvVideoFound,
      @NonNull CustomTextView tvDownloadVideoFound, @NonNull TextView tvLoading,
      @NonNull CustomTextView tvRenameVideoFound, @NonNull CustomTextView tvTitleLayoutVideoFound,
      @NonNull CustomTextView tvTutorialDownload, @NonNull View viewCoverAds,
      @NonNull ConstraintLayout viewLoading, @NonNull SmallNativeCPView viewNativeCPVideoFound) {
    this.rootView = rootView;
    this.ivCloseLayoutVideoFound = ivCloseLayoutVideoFound;
    this.layoutDownloadAndRename = layoutDownloadAndRename;
    this.layoutMain = layoutMain;
    this.layoutNativeVideoFound = layoutNativeVideoFound;
    this.layoutNoResourceBrowser = layoutNoResourceBrowser;
    this.layoutResourceFound = layoutResourceFound;
    this.lineDialogVideoFound = lineDialogVideoFound;
    this.lineLayoutVideoFound = lineLayoutVideoFound;
    this.llRoot = llRoot;
    this.nativeAdViewVideoFound = nativeAdViewVideoFound;
    this.pbLoading = pbLoading;
    this.rcvVideoFound = rcvVideoFound;
    this.tvDownloadVideoFound = tvDownloadVideoFound;
    this.tvLoading = tvLoading;
    this.tvRenameVideoFound = tvRenameVideoFound;
    this.tvTitleLayoutVideoFound = tvTitleLayoutVideoFound;
    this.tvTutorialDownload = tvTutorialDownload;
    this.viewCoverAds = viewCoverAds;
    this.viewLoading = viewLoading;
    this.viewNativeCPVideoFound = viewNativeCPVideoFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's own FrameLayout; attaching is done by
    // addView when asked, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_video_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFoundBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and set id before each search, so the error always names the
    // first missing view. If viewCoverAds and tvLoading were both absent, only tvLoading is
    // reported, because it is checked earlier, and viewCoverAds is never searched.
    missingId: {
      id = R.id.ivCloseLayoutVideoFound;
      // The found view is cast to the local's type on assignment; a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      AppCompatImageView ivCloseLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLayoutVideoFound == null) {
        break missingId;
      }

      id = R.id.layoutDownloadAndRename;
      ConstraintLayout layoutDownloadAndRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadAndRename == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutNativeVideoFound;
      FrameLayout layoutNativeVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeVideoFound == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceBrowser;
      LinearLayout layoutNoResourceBrowser = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceBrowser == null) {
        break missingId;
      }

      id = R.id.layoutResourceFound;
      LinearLayout layoutResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutResourceFound == null) {
        break missingId;
      }

      id = R.id.lineDialogVideoFound;
      View lineDialogVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (lineDialogVideoFound == null) {
        break missingId;
      }

      id = R.id.lineLayoutVideoFound;
      View lineLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutVideoFound == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, midway through the checks. Missing views
      // checked earlier are still reported first, but a root that is not a FrameLayout throws
      // ClassCastException before the remaining lookups.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.nativeAdViewVideoFound;
      // Custom view types need the layout to use exactly these classes, or subclasses of them, for
      // these ids, or the assignment cast fails.
      NativeAdView nativeAdViewVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewVideoFound == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcvVideoFound;
      RecyclerView rcvVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoFound == null) {
        break missingId;
      }

      id = R.id.tvDownloadVideoFound;
      CustomTextView tvDownloadVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideoFound == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvRenameVideoFound;
      CustomTextView tvRenameVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameVideoFound == null) {
        break missingId;
      }

      id = R.id.tvTitleLayoutVideoFound;
      CustomTextView tvTitleLayoutVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayoutVideoFound == null) {
        break missingId;
      }

      id = R.id.tvTutorialDownload;
      CustomTextView tvTutorialDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialDownload == null) {
        break missingId;
      }

      id = R.id.viewCoverAds;
      View viewCoverAds = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverAds == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      // All three loading views, pbLoading, tvLoading and this container, are required
      // independently; the layout cannot drop one without bind failing.
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewNativeCPVideoFound;
      SmallNativeCPView viewNativeCPVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPVideoFound == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order, with the root passed twice: once as
      // rootView and once as llRoot.
      return new DialogVideoFoundBinding((FrameLayout) rootView, ivCloseLayoutVideoFound,
          layoutDownloadAndRename, layoutMain, layoutNativeVideoFound, layoutNoResourceBrowser,
          layoutResourceFound, lineDialogVideoFound, lineLayoutVideoFound, llRoot,
          nativeAdViewVideoFound, pbLoading, rcvVideoFound, tvDownloadVideoFound, tvLoading,
          tvRenameVideoFound, tvTitleLayoutVideoFound, tvTutorialDownload, viewCoverAds, viewLoading,
          viewNativeCPVideoFound);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
