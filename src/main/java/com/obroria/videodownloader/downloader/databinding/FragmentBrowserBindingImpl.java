/*
 * Builds the concrete binding for fragment_browser. Two static tables describe where each view
 * sits in a 60-slot array. The public constructor fills that array from the view tree with
 * mapBindings, and the private constructor casts each slot into the base class fields. The only
 * nested binding is the included view_loading_ads layout in slot 2; invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to it. Dirty state lives in mDirtyFlags
 * under the object's monitor: bit 0x1 marks a change in the included binding and bit 0x4 marks a
 * full invalidation. No view expressions are bound here, so executeBindings only clears the flags
 * and runs the included binding.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding {

  /**
   * Describes the include tags for mapBindings. It is built for 60 slots and records that slot 1
   * holds an include named view_loading_ads whose binding goes to slot 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each android:id in the layout to its slot in the bindings array, covering slots 3 to 59.
   * Slots 0 to 2 are placed through tags and the include table instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // 60 equals the size passed to mapBindings and is the highest slot used, 59, plus one. Adding
    // a view needs both numbers and this table raised together.
    sIncludes = new ViewDataBinding.IncludedLayouts(60);
    // The three arrays line up by position: one include name, its slot and its layout resource. A
    // second include would add one entry to each array.
    sIncludes.setIncludes(1, 
            new String[] {"view_loading_ads"},
            new int[] {2},
            new int[] {com.obroria.videodownloader.downloader.R.layout.view_loading_ads});
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.mainWebView maps to 47 below, and the private constructor casts bindings[47]
    // to CustomWebView for the mainWebView field.
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutHome, 3);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.toolbarHome, 4);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivTitleToolbarHome, 5);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivIntroHome, 6);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivMenuHome, 7);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutSearch, 8);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.editTextHome, 9);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.btnSearch, 10);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutSuggestSiteHome, 11);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.rcvSuggestSiteHome, 12);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutVipHome, 13);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutShortCut, 14);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvFacebookHomeBrowser, 15);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvInstagramHomeBrowser, 16);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvVimeoHomeBrowser, 17);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvTiktokHomeBrowser, 18);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvTwitterHomeBrowser, 19);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvDailymotionHomeBrowser, 20);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewCrossExchange, 21);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivCrossExchange, 22);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvNewApp, 23);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvRingtoneHomeBrowser, 24);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvWallpaperHomeBrowser, 25);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutNative, 26);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewNativeCPHome, 27);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.nativeAdViewHome, 28);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutHistoryHome, 29);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvHistoryHome, 30);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutMoreHistoryHome, 31);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.rcvHistoryHome, 32);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutNoResourceHistory, 33);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutBrowser, 34);
    // Resource ids here use underscores where the fields are camel case: appbar_layout fills
    // appbarLayout through slot 35.
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.appbar_layout, 35);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.collapsing_layout, 36);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.toolbarBrowser, 37);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.btnBack, 38);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.btnHome, 39);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.btnNext, 40);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutSearchBrowser, 41);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.editTextBrowser, 42);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.btnReload, 43);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivMenuBrowser, 44);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.progressBar3, 45);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.rcvSuggestSiteBrowser, 46);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.mainWebView, 47);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewOverlaySuggestSitesBrowser, 48);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewContainBrowserBannerAds, 49);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewBrowserBannerAds, 50);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.btnDownload, 51);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivDownload, 52);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.progressParsingVideo, 53);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.bookmarkDrawer, 54);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivBookmarkDrawer, 55);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.lineBookmarkDrawer, 56);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.rcvBookmarkDrawer, 57);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvManageBookmarkDrawer, 58);
    sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutNoResourceBookmarkDrawer, 59);
  }

  /**
   * mapBindings runs before delegation. It walks root and places each view found by tag, include
   * or id into a new 60-entry array.
   */
  public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
  }
  /**
   * Takes the filled array. Each cast below must match the type at that slot, or construction
   * fails with a ClassCastException.
   */
  private FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 after root is the number of observable local fields, which matches the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
        , (com.obroria.videodownloader.downloader.customview.RipplePulseLayout) bindings[51]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[36]
        , (com.obroria.videodownloader.downloader.customview.CustomDrawerLayout) bindings[0]
        , (android.widget.EditText) bindings[42]
        , (android.widget.EditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.obroria.videodownloader.downloader.customview.ResizableKeyboardCoordinatorLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.FrameLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[59]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[41]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.obroria.videodownloader.downloader.customview.LayoutVip) bindings[13]
        , (android.view.View) bindings[56]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.obroria.videodownloader.downloader.customview.CustomWebView) bindings[47]
        , (com.obroria.channelmanager.nativead.NativeAdView) bindings[28]
        , (android.widget.ProgressBar) bindings[45]
        , (android.widget.ProgressBar) bindings[53]
        , (androidx.recyclerview.widget.RecyclerView) bindings[57]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (androidx.recyclerview.widget.RecyclerView) bindings[46]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.obroria.designsystem.view.CustomTextView) bindings[20]
        , (com.obroria.designsystem.view.CustomTextView) bindings[15]
        , (com.obroria.designsystem.view.CustomTextView) bindings[30]
        , (com.obroria.designsystem.view.CustomTextView) bindings[16]
        , (com.obroria.designsystem.view.CustomTextView) bindings[58]
        , (com.obroria.designsystem.view.CustomTextView) bindings[23]
        , (com.obroria.designsystem.view.CustomTextView) bindings[24]
        , (com.obroria.designsystem.view.CustomTextView) bindings[18]
        , (com.obroria.designsystem.view.CustomTextView) bindings[19]
        , (com.obroria.designsystem.view.CustomTextView) bindings[17]
        , (com.obroria.designsystem.view.CustomTextView) bindings[25]
        , (com.obroria.videodownloader.downloader.ads.banner.WebViewBannerAdView) bindings[50]
        , (android.widget.FrameLayout) bindings[49]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) bindings[2]
        , (com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
        );
    // Clears the tags on slot 0 and on the include's parent, slot 1, once mapping has read them.
    this.drawerLayout.setTag(null);
    this.llRoot.setTag(null);
    // Links the included binding to this one, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.viewLoadingAds);
    // Attaches this binding to the root view, so later lookups from that view find it.
    setRootTag(root);
    // Comes last, after every field is set, because invalidateAll calls into viewLoadingAds and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    viewLoadingAds.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Only the flag read is inside the lock; the included binding is asked after the lock is
    // released.
    if (viewLoadingAds.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the "vm" variable
    if (3 == variableId) {
      setVm((com.obroria.videodownloader.downloader.browser.viewmodel.BrowserViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable com.obroria.videodownloader.downloader.browser.viewmodel.BrowserViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewLoadingAds((com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Any specific fieldId returns false, so only a whole-binding change marks this binding dirty.
   */
  private boolean onChangeViewLoadingAds(com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
    // 0 means any field of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // OR keeps bits that are already set, such as 0x4 from invalidateAll.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewLoadingAds.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work through the base class helper.
    executeBindingsOn(viewLoadingAds);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
