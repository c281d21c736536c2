/*
 * Holds typed references to the views of the fragment_ringtones layout, including two included
 * layouts kept as nested bindings. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks each ID in field order and wraps the toolbar and viewLoadingAds includes in
 * their own bindings before building the instance. The first ID not found ends the lookup with an
 * exception naming it.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.banner.CategoryRingtoneBannerAdView;

public final class FragmentRingtonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutLoadingRingtones;

  @NonNull
  public final LinearLayout layoutNoResourceRingtones;

  @NonNull
  public final RecyclerView rcvRingtones;

  @NonNull
  public final ShimmerFrameLayout shimmerRingtones;

  /**
   * Uses the same ID and binding type as the toolbar in FragmentRingtoneBinding, so both screens
   * reach that included layout the same way.
   */
  @NonNull
  public final ToolbarRingtoneAndWallpaperBinding toolbarRingtones;

  @NonNull
  public final CategoryRingtoneBannerAdView viewBannerAds;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any view class in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View viewLineRingtones;

  /**
   * Nested binding for an included layout, bound from the view found under the viewLoadingAds ID.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  private FragmentRingtonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLoadingRingtones,
      @NonNull LinearLayout layoutNoResourceRingtones, @NonNull RecyclerView rcvRingtones,
      @NonNull ShimmerFrameLayout shimmerRingtones,
      @NonNull ToolbarRingtoneAndWallpaperBinding toolbarRingtones,
      @NonNull CategoryRingtoneBannerAdView viewBannerAds, @NonNull View viewLineRingtones,
      @NonNull ViewLoadingAdsBinding viewLoadingAds) {
    this.rootView = rootView;
    this.layoutLoadingRingtones = layoutLoadingRingtones;
    this.layoutNoResourceRingtones = layoutNoResourceRingtones;
    this.rcvRingtones = rcvRingtones;
    this.shimmerRingtones = shimmerRingtones;
    this.toolbarRingtones = toolbarRingtones;
    this.viewBannerAds = viewBannerAds;
    this.viewLineRingtones = viewLineRingtones;
    this.viewLoadingAds = viewLoadingAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but attached separately, so the view handed to bind is the new root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_ringtones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtonesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.layoutLoadingRingtones;
      LinearLayout layoutLoadingRingtones = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingRingtones == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceRingtones;
      LinearLayout layoutNoResourceRingtones = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceRingtones == null) {
        break missingId;
      }

      // If rcvRingtones is absent while the two layouts before it are present, id holds
      // R.id.rcvRingtones at the break, and the message names rcvRingtones.
      id = R.id.rcvRingtones;
      RecyclerView rcvRingtones = ViewBindings.findChildViewById(rootView, id);
      if (rcvRingtones == null) {
        break missingId;
      }

      id = R.id.shimmerRingtones;
      ShimmerFrameLayout shimmerRingtones = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRingtones == null) {
        break missingId;
      }

      id = R.id.toolbarRingtones;
      View toolbarRingtones = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRingtones == null) {
        break missingId;
      }
      ToolbarRingtoneAndWallpaperBinding binding_toolbarRingtones = ToolbarRingtoneAndWallpaperBinding.bind(toolbarRingtones);

      id = R.id.viewBannerAds;
      CategoryRingtoneBannerAdView viewBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerAds == null) {
        break missingId;
      }

      id = R.id.viewLineRingtones;
      // Only absence can fail this lookup, since any View subclass matches the declared type.
      View viewLineRingtones = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRingtones == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      // Checks of the included layout's own views happen inside this call and can throw with an ID
      // from that layout instead of one from fragment_ringtones.
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      // The root cast requires a ConstraintLayout at the top of fragment_ringtones.
      return new FragmentRingtonesBinding((ConstraintLayout) rootView, layoutLoadingRingtones,
          layoutNoResourceRingtones, rcvRingtones, shimmerRingtones, binding_toolbarRingtones,
          viewBannerAds, viewLineRingtones, binding_viewLoadingAds);
    }
    // id still holds the ID whose lookup returned null, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
