/*
 * Concrete binding for the ringtone category item. The public constructor maps the inflated tree
 * into a nine-slot array, with slot 0 for the root and slots 1 to 8 for the ids listed in
 * sViewsWithIds, then passes those slots to the parent's fields. No variables or observed fields
 * are declared, so setVariable and onFieldChange act on nothing, and executeBindings only clears
 * the dirty flag.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

public class ItemCategoriesRingtoneBindingImpl extends ItemCategoriesRingtoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each child id its slot in the bindings array. These numbers must match the indices
        // the private constructor reads; for example, ivNavRingtone is slot 8 and is read as
        // bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumbCategoryRingtone, 1);
        sViewsWithIds.put(R.id.progressBarPrepareRingtone, 2);
        sViewsWithIds.put(R.id.tvNameCategoryRingtone, 3);
        sViewsWithIds.put(R.id.tvContent1Ringtone, 4);
        sViewsWithIds.put(R.id.tvSlashRingtone, 5);
        sViewsWithIds.put(R.id.tvContent2Ringtone, 6);
        sViewsWithIds.put(R.id.viewLineItemCategoryRingtone, 7);
        sViewsWithIds.put(R.id.ivNavRingtone, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoriesRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: one slot for the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCategoriesRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root so
        // a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables. Any nonzero value means a
                // rebind is pending.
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
            // Returns true whatever variableId is given, because no variable is ever stored.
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
    /**
     * Starts with every bit set until the constructor's invalidateAll call narrows it to 1.
     * executeBindings then sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
