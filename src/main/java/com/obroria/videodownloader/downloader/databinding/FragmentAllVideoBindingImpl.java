/*
 * Fills the all-video binding from a freshly mapped view tree and tracks when it must rebind. The
 * public constructor has the library walk the root into a 17-slot array: tagged views land at the
 * indices listed in sViewsWithIds, and the included layout's binding lands at index 1. The private
 * constructor hands those slots to the parent fields. State lives in mDirtyFlags, guarded by
 * synchronizing on this. invalidateAll and change callbacks from the included binding set bits,
 * and executeBindings clears them and forwards to the included binding. Nothing else is refreshed,
 * so each pass only reaches the included part.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

public class FragmentAllVideoBindingImpl extends FragmentAllVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 17 matches the slot count passed to mapBindings; setIncludes says the view in slot
        // 0, the root, holds one include, bound into slot 1 with the view_loading_ads layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        // Each entry sends the view with that resource id to the given slot, which the private
        // constructor then reads by the same index, for example R.id.rcvVideo to slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.layoutCollapsing, 3);
        sViewsWithIds.put(R.id.edtSearchVideo, 4);
        sViewsWithIds.put(R.id.tvFolderVideo, 5);
        sViewsWithIds.put(R.id.rcvFolder, 6);
        sViewsWithIds.put(R.id.ivToolbarBack, 7);
        sViewsWithIds.put(R.id.tvTitleToolbar, 8);
        sViewsWithIds.put(R.id.tvAllVideo, 9);
        sViewsWithIds.put(R.id.tvSortVideo, 10);
        sViewsWithIds.put(R.id.rcvVideo, 11);
        sViewsWithIds.put(R.id.layoutNoResourceMedia, 12);
        sViewsWithIds.put(R.id.tvNoResourceMedia, 13);
        sViewsWithIds.put(R.id.llLoading, 14);
        sViewsWithIds.put(R.id.progressBar5, 15);
        sViewsWithIds.put(R.id.bannerAllVideo, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAllVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observable local fields; its single slot, 0, is
        // the included binding, matching the one case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.obroria.videodownloader.downloader.ads.banner.AllVideoBannerAdView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (com.obroria.designsystem.view.CustomTextView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            , (com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) bindings[1]
            );
        // Slot 0 is the root itself; its tag is reset to null once mapping has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests goes through this one.
        setContainedBinding(this.viewLoadingAds);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Field initializers run before this body, so this overwrites the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidation replaces whatever bits were
                // pending, and the included binding is invalidated alongside.
                mDirtyFlags = 0x2L;
        }
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included one still has its own work; the
        // lock covers only the read of mDirtyFlags.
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
        // Nothing is stored here; every variable id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only tracked field, the included binding; any other id returns
        // false, which leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to say this binding became dirty; any
        // other fieldId changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the work, so a change that arrives during the
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is the only work; executeBindingsOn runs its pending bindings now,
        // inside this pass.
        executeBindingsOn(viewLoadingAds);
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor overwrites it before any binding
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
