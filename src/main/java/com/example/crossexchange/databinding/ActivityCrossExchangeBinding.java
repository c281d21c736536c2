/*
 * Looks up and holds the required child views of the cross-exchange activity layout. inflate
 * builds the view tree detached, adds it to the parent itself if asked, and then hands it to bind.
 * bind finds each child by id in a fixed order and stops at the first one missing, naming that id
 * in the exception.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.crossexchange.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_cross_exchange: the back button, the tabs and their pager, and the
 * loading overlay with its spinner.
 */
public final class ActivityCrossExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind creates instances, and only after every lookup succeeded, so none of the public
   * fields is null.
   */
  private ActivityCrossExchangeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar prLoading, @NonNull TabLayout tabLayout, @NonNull View viewLoading,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.prLoading = prLoading;
    this.tabLayout = tabLayout;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_cross_exchange, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossExchangeBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.prLoading;
      ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
      if (prLoading == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type throws
      // ClassCastException.
      return new ActivityCrossExchangeBinding((FrameLayout) rootView, ivBack, prLoading, tabLayout,
          viewLoading, viewPager);
    }
    // Reached only through a break. For example, a missing tabLayout leaves id at R.id.tabLayout,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
