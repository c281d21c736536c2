/*
 * Holds typed references to the views of the fragment_browser layout, plus one bindable
 * BrowserViewModel variable, for the Android data binding library. Callers get an instance in one
 * of two ways. The static inflate overloads inflate R.layout.fragment_browser and build the
 * binding. The bind overloads wrap a view tree that was already inflated from that layout.
 * FragmentBrowserBindingImpl, the subclass in this document, supplies the concrete constructor,
 * which finds each view and passes it to the constructor here, and it implements setVm. Every view
 * field is final and assigned once during construction, so each reference stays fixed for the life
 * of the binding.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.banner.WebViewBannerAdView;
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView;
import com.obroria.videodownloader.downloader.browser.viewmodel.BrowserViewModel;
import com.obroria.videodownloader.downloader.customview.CustomDrawerLayout;
import com.obroria.videodownloader.downloader.customview.CustomWebView;
import com.obroria.videodownloader.downloader.customview.LayoutVip;
import com.obroria.videodownloader.downloader.customview.ResizableKeyboardCoordinatorLayout;
import com.obroria.videodownloader.downloader.customview.RipplePulseLayout;

/**
 * Exposes the views as public final fields; the subclass decides how the views are found and how
 * the variable is stored.
 */
public abstract class FragmentBrowserBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is appbar_layout, slot 35 in the subclass's array; the field
   * name is a camel-case form of that id.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout bookmarkDrawer;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RipplePulseLayout btnDownload;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnReload;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * The subclass fills this from slot 0 of its mapped view array and clears that view's tag once
   * construction is done.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final EditText editTextBrowser;

  @NonNull
  public final EditText editTextHome;

  @NonNull
  public final AppCompatImageView ivBookmarkDrawer;

  @NonNull
  public final AppCompatImageView ivCrossExchange;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivIntroHome;

  @NonNull
  public final AppCompatImageView ivMenuBrowser;

  @NonNull
  public final AppCompatImageView ivMenuHome;

  @NonNull
  public final AppCompatImageView ivTitleToolbarHome;

  @NonNull
  public final ResizableKeyboardCoordinatorLayout layoutBrowser;

  @NonNull
  public final ConstraintLayout layoutHistoryHome;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final LinearLayout layoutMoreHistoryHome;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final LinearLayout layoutNoResourceBookmarkDrawer;

  @NonNull
  public final LinearLayout layoutNoResourceHistory;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchBrowser;

  @NonNull
  public final ConstraintLayout layoutShortCut;

  @NonNull
  public final ConstraintLayout layoutSuggestSiteHome;

  @NonNull
  public final LayoutVip layoutVipHome;

  @NonNull
  public final View lineBookmarkDrawer;

  /**
   * Filled from slot 1, the view that the subclass's include table names as the parent of the
   * included view_loading_ads layout.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Filled from slot 47 of the subclass's array, found through R.id.mainWebView in its id table.
   */
  @NonNull
  public final CustomWebView mainWebView;

  @NonNull
  public final NativeAdView nativeAdViewHome;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressParsingVideo;

  @NonNull
  public final RecyclerView rcvBookmarkDrawer;

  @NonNull
  public final RecyclerView rcvHistoryHome;

  @NonNull
  public final RecyclerView rcvSuggestSiteBrowser;

  @NonNull
  public final RecyclerView rcvSuggestSiteHome;

  @NonNull
  public final MotionLayout toolbarBrowser;

  @NonNull
  public final ConstraintLayout toolbarHome;

  @NonNull
  public final CustomTextView tvDailymotionHomeBrowser;

  @NonNull
  public final CustomTextView tvFacebookHomeBrowser;

  @NonNull
  public final CustomTextView tvHistoryHome;

  @NonNull
  public final CustomTextView tvInstagramHomeBrowser;

  @NonNull
  public final CustomTextView tvManageBookmarkDrawer;

  @NonNull
  public final CustomTextView tvNewApp;

  @NonNull
  public final CustomTextView tvRingtoneHomeBrowser;

  @NonNull
  public final CustomTextView tvTiktokHomeBrowser;

  @NonNull
  public final CustomTextView tvTwitterHomeBrowser;

  @NonNull
  public final CustomTextView tvVimeoHomeBrowser;

  @NonNull
  public final CustomTextView tvWallpaperHomeBrowser;

  @NonNull
  public final WebViewBannerAdView viewBrowserBannerAds;

  @NonNull
  public final FrameLayout viewContainBrowserBannerAds;

  @NonNull
  public final ConstraintLayout viewCrossExchange;

  /**
   * This is a nested binding for the included view_loading_ads layout, not a view. The subclass
   * forwards invalidation, lifecycle owner, pending-binding checks and execution to it.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final SmallNativeCPView viewNativeCPHome;

  @NonNull
  public final AppCompatImageView viewOverlaySuggestSitesBrowser;

  /**
   * Only setVm in the subclass writes this field. It starts null, may be set back to null, and
   * getVm returns it unchanged.
   */
  @Bindable
  public BrowserViewModel mVm;

  /**
   * Takes the binding component, the root view and the count of observable local fields for the
   * base class, then every view in a fixed order. The subclass passes 1 as that count, for the
   * single included binding. Arguments are matched only by position, so adding a view means
   * changing this signature, the field list and the subclass's argument list together.
   */
  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout bookmarkDrawer, AppCompatImageView btnBack,
      RipplePulseLayout btnDownload, AppCompatImageView btnHome, AppCompatImageView btnNext,
      AppCompatImageView btnReload, AppCompatImageView btnSearch,
      CollapsingToolbarLayout collapsingLayout, CustomDrawerLayout drawerLayout,
      EditText editTextBrowser, EditText editTextHome, AppCompatImageView ivBookmarkDrawer,
      AppCompatImageView ivCrossExchange, AppCompatImageView ivDownload,
      AppCompatImageView ivIntroHome, AppCompatImageView ivMenuBrowser,
      AppCompatImageView ivMenuHome, AppCompatImageView ivTitleToolbarHome,
      ResizableKeyboardCoordinatorLayout layoutBrowser, ConstraintLayout layoutHistoryHome,
      ConstraintLayout layoutHome, LinearLayout layoutMoreHistoryHome, FrameLayout layoutNative,
      LinearLayout layoutNoResourceBookmarkDrawer, LinearLayout layoutNoResourceHistory,
      LinearLayout layoutSearch, LinearLayout layoutSearchBrowser, ConstraintLayout layoutShortCut,
      ConstraintLayout layoutSuggestSiteHome, LayoutVip layoutVipHome, View lineBookmarkDrawer,
      ConstraintLayout llRoot, CustomWebView mainWebView, NativeAdView nativeAdViewHome,
      ProgressBar progressBar3, ProgressBar progressParsingVideo, RecyclerView rcvBookmarkDrawer,
      RecyclerView rcvHistoryHome, RecyclerView rcvSuggestSiteBrowser,
      RecyclerView rcvSuggestSiteHome, MotionLayout toolbarBrowser, ConstraintLayout toolbarHome,
      CustomTextView tvDailymotionHomeBrowser, CustomTextView tvFacebookHomeBrowser,
      CustomTextView tvHistoryHome, CustomTextView tvInstagramHomeBrowser,
      CustomTextView tvManageBookmarkDrawer, CustomTextView tvNewApp,
      CustomTextView tvRingtoneHomeBrowser, CustomTextView tvTiktokHomeBrowser,
      CustomTextView tvTwitterHomeBrowser, CustomTextView tvVimeoHomeBrowser,
      CustomTextView tvWallpaperHomeBrowser, WebViewBannerAdView viewBrowserBannerAds,
      FrameLayout viewContainBrowserBannerAds, ConstraintLayout viewCrossExchange,
      ViewLoadingAdsBinding viewLoadingAds, SmallNativeCPView viewNativeCPHome,
      AppCompatImageView viewOverlaySuggestSitesBrowser) {
    // The base class keeps the root view and sizes its table of observed local fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored one-to-one as given; no argument is checked for null here.
    this.appbarLayout = appbarLayout;
    this.bookmarkDrawer = bookmarkDrawer;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnReload = btnReload;
    this.btnSearch = btnSearch;
    this.collapsingLayout = collapsingLayout;
    this.drawerLayout = drawerLayout;
    this.editTextBrowser = editTextBrowser;
    this.editTextHome = editTextHome;
    this.ivBookmarkDrawer = ivBookmarkDrawer;
    this.ivCrossExchange = ivCrossExchange;
    this.ivDownload = ivDownload;
    this.ivIntroHome = ivIntroHome;
    this.ivMenuBrowser = ivMenuBrowser;
    this.ivMenuHome = ivMenuHome;
    this.ivTitleToolbarHome = ivTitleToolbarHome;
    this.layoutBrowser = layoutBrowser;
    this.layoutHistoryHome = layoutHistoryHome;
    this.layoutHome = layoutHome;
    this.layoutMoreHistoryHome = layoutMoreHistoryHome;
    this.layoutNative = layoutNative;
    this.layoutNoResourceBookmarkDrawer = layoutNoResourceBookmarkDrawer;
    this.layoutNoResourceHistory = layoutNoResourceHistory;
    this.layoutSearch = layoutSearch;
    this.layoutSearchBrowser = layoutSearchBrowser;
    this.layoutShortCut = layoutShortCut;
    this.layoutSuggestSiteHome = layoutSuggestSiteHome;
    this.layoutVipHome = layoutVipHome;
    this.lineBookmarkDrawer = lineBookmarkDrawer;
    this.llRoot = llRoot;
    this.mainWebView = mainWebView;
    this.nativeAdViewHome = nativeAdViewHome;
    this.progressBar3 = progressBar3;
    this.progressParsingVideo = progressParsingVideo;
    this.rcvBookmarkDrawer = rcvBookmarkDrawer;
    this.rcvHistoryHome = rcvHistoryHome;
    this.rcvSuggestSiteBrowser = rcvSuggestSiteBrowser;
    this.rcvSuggestSiteHome = rcvSuggestSiteHome;
    this.toolbarBrowser = toolbarBrowser;
    this.toolbarHome = toolbarHome;
    this.tvDailymotionHomeBrowser = tvDailymotionHomeBrowser;
    this.tvFacebookHomeBrowser = tvFacebookHomeBrowser;
    this.tvHistoryHome = tvHistoryHome;
    this.tvInstagramHomeBrowser = tvInstagramHomeBrowser;
    this.tvManageBookmarkDrawer = tvManageBookmarkDrawer;
    this.tvNewApp = tvNewApp;
    this.tvRingtoneHomeBrowser = tvRingtoneHomeBrowser;
    this.tvTiktokHomeBrowser = tvTiktokHomeBrowser;
    this.tvTwitterHomeBrowser = tvTwitterHomeBrowser;
    this.tvVimeoHomeBrowser = tvVimeoHomeBrowser;
    this.tvWallpaperHomeBrowser = tvWallpaperHomeBrowser;
    this.viewBrowserBannerAds = viewBrowserBannerAds;
    this.viewContainBrowserBannerAds = viewContainBrowserBannerAds;
    this.viewCrossExchange = viewCrossExchange;
    this.viewLoadingAds = viewLoadingAds;
    this.viewNativeCPHome = viewNativeCPHome;
    this.viewOverlaySuggestSitesBrowser = viewOverlaySuggestSitesBrowser;
  }

  /**
   * The subclass implementation only stores the value in mVm; it sets no dirty bit, so setting the
   * variable triggers no rebind.
   */
  public abstract void setVm(@Nullable BrowserViewModel vm);

  /**
   * Returns whatever setVm stored last, or null if it was never called.
   */
  @Nullable
  public BrowserViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and no attachment, using the default component. Every inflate path
   * ends in inflateInternal with R.layout.fragment_browser.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is also added to parent; with false, parent only supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component-taking form; the non-deprecated overloads reach it by passing
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, parent, attachToParent, component);
  }

  /**
   * Passes a null parent and false, so the returned root has no layout params from a parent until
   * it is added to one.
   */
  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binder found for fragment_browser yields a FragmentBrowserBinding.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
