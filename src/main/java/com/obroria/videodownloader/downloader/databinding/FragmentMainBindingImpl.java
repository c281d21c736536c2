/*
 * Concrete binding for fragment_main. It maps the inflated tree into a slot array, passes the
 * typed views to FragmentMainBinding, and forwards invalidation, pending-work checks, the
 * lifecycle owner and execution to the included ads-loading binding. mDirtyFlags records pending
 * work: invalidateAll and onFieldChange set bits, and executeBindings clears them before running
 * the included binding.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included view_loading_ads binding, and 2 to 5 the ids in
        // sViewsWithIds; setIncludes registers the include under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainViewpager, 2);
        sViewsWithIds.put(R.id.mainBottom, 3);
        sViewsWithIds.put(R.id.progressBadge, 4);
        sViewsWithIds.put(R.id.viewBannerAds, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included viewLoadingAds, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.obroria.videodownloader.downloader.ads.banner.BrowserBannerAdView) bindings[5]
            , (com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), not the include's flag 0x1; the next line invalidates the
                // included binding on its own.
                mDirtyFlags = 0x2L;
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
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the whole included binding changed; it sets flag 0 and
                    // returns true to ask for a rebind, while any other id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the included binding runs, so an invalidation
        // that arrives during the run stays recorded for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingAds);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
