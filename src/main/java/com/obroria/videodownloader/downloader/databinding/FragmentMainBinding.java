/*
 * Declares the typed view fields of fragment_main and the static factories that inflate or bind
 * that layout through the data binding library. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_main. The library
 * then builds the concrete subclass, FragmentMainBindingImpl, which fills these fields.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

/**
 * Base type for fragment_main: the three-page pager, its bottom tabs, the banner and the included
 * ads-loading overlay.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainViewpager;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView mainBottom;

  @NonNull
  public final android.widget.TextView progressBadge;

  @NonNull
  public final com.obroria.videodownloader.downloader.ads.banner.BrowserBannerAdView viewBannerAds;

  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track;
   * FragmentMainBindingImpl passes 1, for the included viewLoadingAds binding. The fields are
   * assigned as given, with no null checks.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 mainViewpager,
      com.google.android.material.bottomnavigation.BottomNavigationView mainBottom,
      android.widget.TextView progressBadge,
      com.obroria.videodownloader.downloader.ads.banner.BrowserBannerAdView viewBannerAds,
      ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewpager = mainViewpager;
    this.mainBottom = mainBottom;
    this.progressBadge = progressBadge;
    this.viewBannerAds = viewBannerAds;
    this.viewLoadingAds = viewLoadingAds;
  }

  /**
   * Same as inflate(inflater, null, false) with the default DataBindingUtil component: no parent,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main under parent and binds the result using the
    // given component.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was inflated from fragment_main elsewhere; the component is passed
    // through to ViewDataBinding.bind together with that layout id.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
