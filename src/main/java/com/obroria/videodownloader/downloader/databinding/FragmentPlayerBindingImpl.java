/*
 * Connects the player fragment's inflated views to typed fields through Android data binding. A
 * static table gives each view id, plus an included view_loading_ads layout, a slot in a 23-entry
 * array. The public constructor has mapBindings fill that array from the root and passes the typed
 * entries up to the superclass. The layout has no variables, so the only thing observed is the
 * included ViewLoadingAdsBinding, as local field 0. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to it, while mDirtyFlags, read and written under
 * synchronized(this), records whether a rebind is due.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count: 0 and 1 are the root ScrollView and the inner ConstraintLayout, 2 is the
        // included binding, and 3 to 22 are the views listed by id, so 23 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits inside slot 1, the ConstraintLayout, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_ads"},
            new int[] {2},
            new int[] {com.obroria.videodownloader.downloader.R.layout.view_loading_ads});
        // Each entry maps a resource id to its slot; for example, rcvRecentlyWatchedVideo is
        // stored at index 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.toolbarPlayer, 3);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvTitleToolbarPlayer, 4);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivPrivateFolder, 5);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvAllVideo, 6);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutNativePlayer, 7);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.viewNativeCPPlayer, 8);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.nativeAdViewPlayer, 9);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvDownloaded, 10);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutVideoDownloaded, 11);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivThumbVideoDownloaded, 12);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvVideoDownloaded, 13);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvQuantityVideoDownloaded, 14);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutPhotoDownloaded, 15);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivThumbPhotoDownloaded, 16);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvPhotoDownloaded, 17);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvQuantityPhotoDownloaded, 18);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvRecentlyWatchedVideo, 19);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutRecentlyWatchedVideo, 20);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.rcvRecentlyWatchedVideo, 21);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.layoutNoResourceRecentlyWatchedVideo, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the array according to the two tables
        // above; the private constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included binding alone. The
        // arguments follow the superclass parameter order, not slot order, so the first one,
        // ivPrivateFolder, comes from slot 5.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[17]
            , (com.obroria.designsystem.view.CustomTextView) bindings[18]
            , (com.obroria.designsystem.view.CustomTextView) bindings[14]
            , (com.obroria.designsystem.view.CustomTextView) bindings[19]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[13]
            , (com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) bindings[2]
            , (com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView) bindings[8]
            );
        // These two views have no id, so the array is the only way to reach them; setTag(null)
        // clears the tag they carried for mapping.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one as its child.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        // Comes last because invalidateAll uses viewLoadingAds and requests the first rebind, so
        // every field must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment sets only flag 1, replacing the all-ones starting value and
                // any pending flag 0. The child is then invalidated on its own, and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock; the included binding is asked
            // only if they are clear.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is registered; any other id returns false and
        // so causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            // A whole-object change sets flag 0 and returns true so that a rebind follows; any
            // specific non-zero field id is ignored and returns false.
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
            // All flags are cleared under the lock before any work. With no expressions in this
            // layout, the only work is running the included binding's pending bindings.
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
