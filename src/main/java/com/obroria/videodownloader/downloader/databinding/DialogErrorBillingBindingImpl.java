/*
 * Connects the error-billing dialog's views to the data-binding runtime. The public constructor
 * has mapBindings fill a six-slot array from the root, with slot 0 holding the root
 * ConstraintLayout and slots 1 to 5 holding the ids in sViewsWithIds, then passes those views to
 * the parent constructor. The layout binds no variables, so the dirty flag only marks a pending
 * rebind and executeBindings just clears it.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obroria.videodownloader.downloader.R;

public class DialogErrorBillingBindingImpl extends DialogErrorBillingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the bindings array. Slot 0 belongs to the root, so ids start at
        // 1 and mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.tvOpps, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.tvRetry, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogErrorBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogErrorBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 are passed in that order. The argument order, not the slot numbers,
        // decides which view fills which parent parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag records this binding on the root after its tag is cleared. invalidateAll
        // comes last so the first rebind runs on a fully built object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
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
        // Returns true for every id and stores nothing, because the layout declares no variables.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
