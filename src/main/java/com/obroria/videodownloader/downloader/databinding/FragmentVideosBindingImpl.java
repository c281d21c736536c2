/*
 * Binds the fragment_videos layout, whose only binding-driven part is the included loading-ads
 * layout. It maps 13 view slots into the base class's fields and forwards invalidation, lifecycle
 * and pending checks to the include. mDirtyFlags uses 0x1 for an include change and 0x2 for a full
 * invalidate, and is touched under synchronized(this) after construction. executeBindings clears
 * the mask and runs only the include's bindings, setting nothing on its own views.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obroria.videodownloader.downloader.R;

public class FragmentVideosBindingImpl extends FragmentVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include goes under parent slot 1, the inner ConstraintLayout, and its binding lands
        // at slot 2. The size 13 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_ads"},
            new int[] {2},
            new int[] {R.layout.view_loading_ads});
        // Fixes the slots 3 to 12 for views with ids. Slots 0 and 1 are found by their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarDownloaded, 3);
        sViewsWithIds.put(R.id.tvTitleToolbarDownloaded, 4);
        sViewsWithIds.put(R.id.ivBackToolbarDownloaded, 5);
        sViewsWithIds.put(R.id.ivPrivateFolder, 6);
        sViewsWithIds.put(R.id.ivSelectToolbarDownloaded, 7);
        sViewsWithIds.put(R.id.ivRemoveToolbarDownloaded, 8);
        sViewsWithIds.put(R.id.VideoRV, 9);
        sViewsWithIds.put(R.id.tvApplyAddVideoToPrivate, 10);
        sViewsWithIds.put(R.id.layoutLoadingVideos, 11);
        sViewsWithIds.put(R.id.layoutNoResourceDownloaded, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // rootView is slot 0, the same view as root. Both tagged views, slots 0 and 1, have their
        // tags cleared.
        this.rootView.setTag(null);
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten, so only 0x2 remains until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        // Propagates the full invalidate so the include also reruns its bindings.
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
        // No variables are handled here. The method returns true for every id and ignores the
        // object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed, matching the count of 1 passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit only keeps hasPendingBindings true and triggers a pass.
                    // executeBindings clears it without reading it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout's own views carry no expressions, so the mask is cleared without being
        // inspected.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run on every pass.
        executeBindingsOn(viewLoadingAds);
    }
}
