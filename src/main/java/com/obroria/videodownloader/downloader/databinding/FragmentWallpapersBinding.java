/*
 * Wraps the wallpaper list layout in an object whose fields give typed, non-null access to its
 * required views: eighteen image views, a RecyclerView, a ShimmerFrameLayout, a LinearLayout, a
 * plain View and two nested bindings. The inflate overloads inflate the layout and hand its root
 * to bind. bind looks each view up by id, builds the nested bindings from the views it finds, and
 * only then calls the private constructor. The first view that cannot be found ends the lookups,
 * and bind throws a NullPointerException naming that id, so a returned instance always has every
 * field set.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.videodownloader.downloader.R;

public final class FragmentWallpapersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eighteen itemLoading fields are declared, passed and looked up in the string order of
   * their names: 1, then 10 through 18, then 2 through 9, not numeric order.
   */
  @NonNull
  public final AppCompatImageView itemLoading1;

  @NonNull
  public final AppCompatImageView itemLoading10;

  @NonNull
  public final AppCompatImageView itemLoading11;

  @NonNull
  public final AppCompatImageView itemLoading12;

  @NonNull
  public final AppCompatImageView itemLoading13;

  @NonNull
  public final AppCompatImageView itemLoading14;

  @NonNull
  public final AppCompatImageView itemLoading15;

  @NonNull
  public final AppCompatImageView itemLoading16;

  @NonNull
  public final AppCompatImageView itemLoading17;

  @NonNull
  public final AppCompatImageView itemLoading18;

  @NonNull
  public final AppCompatImageView itemLoading2;

  @NonNull
  public final AppCompatImageView itemLoading3;

  @NonNull
  public final AppCompatImageView itemLoading4;

  @NonNull
  public final AppCompatImageView itemLoading5;

  @NonNull
  public final AppCompatImageView itemLoading6;

  @NonNull
  public final AppCompatImageView itemLoading7;

  @NonNull
  public final AppCompatImageView itemLoading8;

  @NonNull
  public final AppCompatImageView itemLoading9;

  @NonNull
  public final LinearLayout layoutNoResourceWallpapers;

  /**
   * Only found and stored here; nothing in this class sets an adapter or layout manager on it, so
   * the caller must attach them.
   */
  @NonNull
  public final RecyclerView rcvWallpapers;

  @NonNull
  public final ShimmerFrameLayout shimmerWallpapers;

  @NonNull
  public final ToolbarRingtoneAndWallpaperBinding toolbarWallpapers;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLindeWallpapers;

  /**
   * Nested binding for the included view, reached through its own fields rather than by lookups
   * from this root.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Private, so bind is the only caller. The argument order must match the call at the end of bind
   * exactly, because many parameters share the AppCompatImageView type and a swapped pair would
   * still compile while pointing fields at the wrong views.
   */
  private FragmentWallpapersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemLoading1, @NonNull AppCompatImageView itemLoading10,
      @NonNull AppCompatImageView itemLoading11, @NonNull AppCompatImageView itemLoading12,
      @NonNull AppCompatImageView itemLoading13, @NonNull AppCompatImageView itemLoading14,
      @NonNull AppCompatImageView itemLoading15, @NonNull AppCompatImageView itemLoading16,
      @NonNull AppCompatImageView itemLoading17, @NonNull AppCompatImageView itemLoading18,
      @NonNull AppCompatImageView itemLoading2, @NonNull AppCompatImageView itemLoading3,
      @NonNull AppCompatImageView itemLoading4, @NonNull AppCompatImageView itemLoading5,
      @NonNull AppCompatImageView itemLoading6, @NonNull AppCompatImageView itemLoading7,
      @NonNull AppCompatImageView itemLoading8, @NonNull AppCompatImageView itemLoading9,
      @NonNull LinearLayout layoutNoResourceWallpapers, @NonNull RecyclerView rcvWallpapers,
      @NonNull ShimmerFrameLayout shimmerWallpapers,
      @NonNull ToolbarRingtoneAndWallpaperBinding toolbarWallpapers,
      @NonNull View viewLindeWallpapers, @NonNull ViewLoadingAdsBinding viewLoadingAds) {
    this.rootView = rootView;
    this.itemLoading1 = itemLoading1;
    this.itemLoading10 = itemLoading10;
    this.itemLoading11 = itemLoading11;
    this.itemLoading12 = itemLoading12;
    this.itemLoading13 = itemLoading13;
    this.itemLoading14 = itemLoading14;
    this.itemLoading15 = itemLoading15;
    this.itemLoading16 = itemLoading16;
    this.itemLoading17 = itemLoading17;
    this.itemLoading18 = itemLoading18;
    this.itemLoading2 = itemLoading2;
    this.itemLoading3 = itemLoading3;
    this.itemLoading4 = itemLoading4;
    this.itemLoading5 = itemLoading5;
    this.itemLoading6 = itemLoading6;
    this.itemLoading7 = itemLoading7;
    this.itemLoading8 = itemLoading8;
    this.itemLoading9 = itemLoading9;
    this.layoutNoResourceWallpapers = layoutNoResourceWallpapers;
    this.rcvWallpapers = rcvWallpapers;
    this.shimmerWallpapers = shimmerWallpapers;
    this.toolbarWallpapers = toolbarWallpapers;
    this.viewLindeWallpapers = viewLindeWallpapers;
    this.viewLoadingAds = viewLoadingAds;
  }

  /**
   * Returns the same view bind received, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root keeps no container layout params; the caller must
    // add getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent rather than the layout's root; parent still supplies layout params, and attachment
    // happens below.
    View root = inflater.inflate(R.layout.fragment_wallpapers, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpapersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. For example, if both itemLoading2 and
    // itemLoading12 are missing, itemLoading12 is checked first, so id stops at R.id.itemLoading12
    // and only that name reaches the message.
    missingId: {
      id = R.id.itemLoading1;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException here rather
      // than the missing-view error.
      AppCompatImageView itemLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading1 == null) {
        break missingId;
      }

      id = R.id.itemLoading10;
      AppCompatImageView itemLoading10 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading10 == null) {
        break missingId;
      }

      id = R.id.itemLoading11;
      AppCompatImageView itemLoading11 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading11 == null) {
        break missingId;
      }

      id = R.id.itemLoading12;
      AppCompatImageView itemLoading12 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading12 == null) {
        break missingId;
      }

      id = R.id.itemLoading13;
      AppCompatImageView itemLoading13 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading13 == null) {
        break missingId;
      }

      id = R.id.itemLoading14;
      AppCompatImageView itemLoading14 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading14 == null) {
        break missingId;
      }

      id = R.id.itemLoading15;
      AppCompatImageView itemLoading15 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading15 == null) {
        break missingId;
      }

      id = R.id.itemLoading16;
      AppCompatImageView itemLoading16 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading16 == null) {
        break missingId;
      }

      id = R.id.itemLoading17;
      AppCompatImageView itemLoading17 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading17 == null) {
        break missingId;
      }

      id = R.id.itemLoading18;
      AppCompatImageView itemLoading18 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading18 == null) {
        break missingId;
      }

      id = R.id.itemLoading2;
      AppCompatImageView itemLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading2 == null) {
        break missingId;
      }

      id = R.id.itemLoading3;
      AppCompatImageView itemLoading3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading3 == null) {
        break missingId;
      }

      id = R.id.itemLoading4;
      AppCompatImageView itemLoading4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading4 == null) {
        break missingId;
      }

      id = R.id.itemLoading5;
      AppCompatImageView itemLoading5 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading5 == null) {
        break missingId;
      }

      id = R.id.itemLoading6;
      AppCompatImageView itemLoading6 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading6 == null) {
        break missingId;
      }

      id = R.id.itemLoading7;
      AppCompatImageView itemLoading7 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading7 == null) {
        break missingId;
      }

      id = R.id.itemLoading8;
      AppCompatImageView itemLoading8 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading8 == null) {
        break missingId;
      }

      id = R.id.itemLoading9;
      AppCompatImageView itemLoading9 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading9 == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceWallpapers;
      LinearLayout layoutNoResourceWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceWallpapers == null) {
        break missingId;
      }

      id = R.id.rcvWallpapers;
      RecyclerView rcvWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (rcvWallpapers == null) {
        break missingId;
      }

      id = R.id.shimmerWallpapers;
      ShimmerFrameLayout shimmerWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWallpapers == null) {
        break missingId;
      }

      id = R.id.toolbarWallpapers;
      // Fetched as a plain View because it becomes a nested binding right after its null check, so
      // the nested bind never receives null and runs before the later lookups.
      View toolbarWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWallpapers == null) {
        break missingId;
      }
      ToolbarRingtoneAndWallpaperBinding binding_toolbarWallpapers = ToolbarRingtoneAndWallpaperBinding.bind(toolbarWallpapers);

      id = R.id.viewLindeWallpapers;
      View viewLindeWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (viewLindeWallpapers == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the nested binding is built only once the included view is
      // known to be non-null.
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      // rootView is cast only after all twenty-three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentWallpapersBinding((ConstraintLayout) rootView, itemLoading1, itemLoading10,
          itemLoading11, itemLoading12, itemLoading13, itemLoading14, itemLoading15, itemLoading16,
          itemLoading17, itemLoading18, itemLoading2, itemLoading3, itemLoading4, itemLoading5,
          itemLoading6, itemLoading7, itemLoading8, itemLoading9, layoutNoResourceWallpapers,
          rcvWallpapers, shimmerWallpapers, binding_toolbarWallpapers, viewLindeWallpapers,
          binding_viewLoadingAds);
    }
    // Reached only by break, with id holding the first missing view in the order above;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
