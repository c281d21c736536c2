/*
 * Connects the private-folder fragment's inflated views to typed fields through Android data
 * binding. A static table gives each view id, plus an included view_loading_ads layout, a slot in
 * an 18-entry array. The public constructor has mapBindings fill that array from the root and
 * passes the typed entries to the superclass. Only the included ViewLoadingAdsBinding is observed,
 * as local field 0, so invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to it. mDirtyFlags, guarded by synchronized(this), records whether a rebind is due.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivateFolderBindingImpl extends FragmentPrivateFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count: 0 is the root ConstraintLayout, 1 is the included binding, and 2 to 17 are
        // the views listed by id, so 18 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Here the include is a direct child of the root in slot 0, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {com.obroria.videodownloader.downloader.R.layout.view_loading_ads});
        // Each entry maps a resource id to its slot; for example, rvVideo is looked up and stored
        // at index 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewToolbar, 2);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivBack, 3);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvTitleToolbar, 4);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivRemoveToolbar, 5);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivUnLockToolbar, 6);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivMenuToolbar, 7);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutNativeFolderPrivate, 8);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewNativeCPFolderPrivate, 9);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.nativeAdViewFolderPrivate, 10);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.rvVideo, 11);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewEmpty, 12);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivFolderLock, 13);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvDesEmpty, 14);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvAddVideo, 15);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewLoading, 16);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.prLoading, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrivateFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must equal the slot count above, because the private constructor reads indices up
        // to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count. The arguments follow the superclass parameter order,
        // so ivBack comes from slot 3 and ivFolderLock from slot 13.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obroria.designsystem.view.CustomTextView) bindings[15]
            , (com.obroria.designsystem.view.CustomTextView) bindings[14]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) bindings[1]
            , (com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root has no id, so it is reached only through slot 0; its mapping tag is then
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The child link and root tag are set before invalidateAll, which touches viewLoadingAds
        // and asks for the first rebind.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, replacing the all-ones starting value and any pending flag 0.
                // The child is then invalidated and a rebind is scheduled.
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
        // Reached only when this binding's own flags are clear.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same owner.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            // Only a whole-object change (field id 0) sets flag 0 and returns true; any other
            // field id returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before executing, and running the included binding's pending
            // bindings is the only work.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
