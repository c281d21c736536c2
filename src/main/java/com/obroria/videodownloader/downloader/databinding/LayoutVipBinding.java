/*
 * Wraps the layout_vip layout, whose root is a ShimmerFrameLayout, in a holder that exposes that
 * root through both getRoot and the public fragmentSettingViewVip field. The inflate overloads
 * inflate the layout, and bind wraps a view that is already inflated. Every path ends in bind,
 * which casts the root and builds the holder.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.videodownloader.downloader.R;

public final class LayoutVipBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout fragmentSettingViewVip;

  private LayoutVipBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout fragmentSettingViewVip) {
    this.rootView = rootView;
    this.fragmentSettingViewVip = fragmentSettingViewVip;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root instead of the parent and still
    // applies the parent's layout params. The attach, if requested, is then done by hand.
    View root = inflater.inflate(R.layout.layout_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view this binding exposes, so both fields hold the same object. A root
    // of any other type makes this cast throw ClassCastException.
    ShimmerFrameLayout fragmentSettingViewVip = (ShimmerFrameLayout) rootView;

    return new LayoutVipBinding((ShimmerFrameLayout) rootView, fragmentSettingViewVip);
  }
}
