/*
 * Concrete binding for the empty screen. The constructor finds four views by id, wraps the toolbar
 * include in its own binding, and marks the binding dirty. setVariable routes a numeric variable
 * id to setVm or setClick, which only store the value in the parent's field. executeBindings
 * writes nothing to the views; the flag it clears only feeds hasPendingBindings.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

public class FragmentEmptyBindingImpl extends FragmentEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 1);
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.textView6, 3);
    }
    /**
     * Starts with all bits set. invalidateAll narrows it to 0x4, and executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: slot 0 for the root and slots 1 to 3 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If include_toolbar is not found, slot 1 is null and includeToolbar is null, because bind
        // is never called on null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout is kept in mboundView0 because the parent class has no field for
        // it. llRoot is a different view, read from slot 2.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // For example, variableId 3 casts the value to EmptyViewModel and sets mVm, and 1 sets
        // mClick. Any other id, such as 2, returns false and stores nothing. A value of the wrong
        // type for id 3 or 1 throws ClassCastException.
        if (3 == variableId) {
            setVm((com.obroria.videodownloader.downloader.demo.viewmodel.EmptyViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.obroria.videodownloader.downloader.demo.EmptyFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obroria.videodownloader.downloader.demo.viewmodel.EmptyViewModel Vm) {
        // Stores the value without touching mDirtyFlags or requesting a rebind.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.obroria.videodownloader.downloader.demo.EmptyFragment.ProxyClick Click) {
        this.mClick = Click;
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
