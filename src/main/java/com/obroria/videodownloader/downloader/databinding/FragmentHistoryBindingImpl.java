/*
 * Concrete binding for the history layout. The constructor gathers the root and nine views into an
 * array by id, passes them to the parent's fields in parameter order, and marks the binding dirty.
 * invalidateAll sets the dirty flag and schedules a rebind, and hasPendingBindings reports whether
 * the flag is non-zero. executeBindings only clears the flag and writes nothing to the views.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 9. Slot 0 holds the root, which is read back as layoutRootHistory.
        sViewsWithIds.put(R.id.toolbarHistory, 1);
        sViewsWithIds.put(R.id.tvTitleToolbarHistory, 2);
        sViewsWithIds.put(R.id.ivBackToolbarHistory, 3);
        sViewsWithIds.put(R.id.ivRemoveToolbarHistory, 4);
        sViewsWithIds.put(R.id.rcvHistory, 5);
        sViewsWithIds.put(R.id.layoutNativeHistory, 6);
        sViewsWithIds.put(R.id.viewNativeCPHistory, 7);
        sViewsWithIds.put(R.id.nativeAdViewHistory, 8);
        sViewsWithIds.put(R.id.layoutNoResourceHistory, 9);
    }
    /**
     * Starts with every bit set. After construction invalidateAll has set it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills ten slots: the root plus nine ids. A view that is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, layoutNoResourceHistory is slot 9
        // but the fourth view argument, so any change to the id map must be matched by the indexes
        // cast here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView) bindings[7]
            );
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // for later lookups.
        this.layoutRootHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings uses to clear the flag, so the
                // two cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
