/*
 * Concrete binding for the download history layout. The constructor collects the views into an
 * array by id, hands them to the parent's fields, and marks the binding dirty. invalidateAll sets
 * a flag and schedules a rebind, hasPendingBindings reports whether the flag is non-zero, and
 * executeBindings clears it under the same lock. executeBindings writes nothing to the views, so
 * the flag cycle only records whether a rebind is pending.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

public class FragmentDownloadHistoryBindingImpl extends FragmentDownloadHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, which
        // the constructor casts to layoutRootDownloadHistory.
        sViewsWithIds.put(R.id.toolbarDownloadHistory, 1);
        sViewsWithIds.put(R.id.tvTitleToolbarDownloadHistory, 2);
        sViewsWithIds.put(R.id.ivBackToolbarDownloadHistory, 3);
        sViewsWithIds.put(R.id.ivRemoveToolbarDownloadHistory, 4);
        sViewsWithIds.put(R.id.rcvDownloadHistory, 5);
        sViewsWithIds.put(R.id.layoutNoResourceDownloadHistory, 6);
    }
    /**
     * Starts at -1 with every bit set. After construction invalidateAll has set it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentDownloadHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills 7 slots: the root plus the six ids
        // above. A view whose id is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            );
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root, so a later bind on the same view can find it.
        this.layoutRootDownloadHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so the flag write cannot interleave with executeBindings clearing it on
        // another thread.
        synchronized(this) {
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
