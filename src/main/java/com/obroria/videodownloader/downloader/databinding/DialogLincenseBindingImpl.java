/*
 * Connects the license dialog's views to the data-binding runtime. mapBindings fills a six-slot
 * array: slot 0 holds the root ConstraintLayout and slots 1 to 5 hold the ids in sViewsWithIds.
 * The constructor then passes those views to DialogLincenseBinding. No variables are declared, so
 * the dirty flag only records whether a rebind is pending.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obroria.videodownloader.downloader.R;

public class DialogLincenseBindingImpl extends DialogLincenseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are bindings-array slots. The root takes slot 0, so mapBindings is asked for 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icCloseDialogLicense, 1);
        sViewsWithIds.put(R.id.ivLicense, 2);
        sViewsWithIds.put(R.id.tvTitleLicense, 3);
        sViewsWithIds.put(R.id.tvContentLicense, 4);
        sViewsWithIds.put(R.id.tvGotoSettingsLicense, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogLincenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLincenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 1, 2, 4, 5, 3 follows the parent's parameters. For example, tvTitleLicense is
        // slot 3 but is the parent's last parameter, so slot 3 goes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then set by setRootTag. invalidateAll comes after, so the
        // first rebind sees a complete object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means pending.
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
        // Reports true for any id and keeps nothing, because the layout has no variables.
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
            // Clearing the flag is all the work done, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
