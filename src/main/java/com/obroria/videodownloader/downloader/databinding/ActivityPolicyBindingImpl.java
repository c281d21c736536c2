/*
 * Concrete binding for the policy layout. It fills the parent's view fields and drives the one
 * included layout. The static tables describe seven slots: slot 0 is the root, slot 1 hosts the
 * include, slot 2 receives the include's binding, and slots 3 to 6 hold views found by ID.
 * `mapBindings` fills an array in that order, and the private constructor spreads it into the
 * fields. A dirty-flag word tracks pending work: bit `0x1` is set when the include reports a
 * change, bit `0x2` by `invalidateAll`. `executeBindings` clears both bits and then runs the
 * include's bindings.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the slot count and must match the count passed to `mapBindings` in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1 includes `layout_policy_empty`, and its binding is placed at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_policy_empty"},
            new int[] {2},
            new int[] {com.obroria.videodownloader.downloader.R.layout.layout_policy_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.tvToolbar, 3);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.ivBackToolbar, 4);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.webview, 5);
        sViewsWithIds.put(com.obroria.videodownloader.downloader.R.id.loadingView, 6);
    }
    /**
     * Starts as all ones, so the binding reads as pending until the constructor's `invalidateAll`
     * replaces it with `0x2`.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding; it is local field 0 in
        // `onFieldChange`.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (com.obroria.videodownloader.downloader.databinding.LayoutPolicyEmptyBinding) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding so it is treated as a child of it.
        setContainedBinding(this.viewEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. The include is then
                // invalidated as well before a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        viewEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock; the include is checked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every ID and stores nothing, so a caller cannot tell an unknown variable ID from
        // a known one.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include follows the same lifecycle.
        viewEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmptyLayout((com.obroria.videodownloader.downloader.databinding.LayoutPolicyEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmptyLayout(com.obroria.videodownloader.downloader.databinding.LayoutPolicyEmptyBinding ViewEmptyLayout, int fieldId) {
        switch (fieldId) {
            // 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Marks this binding dirty; returning `true` tells the caller a rebind is
                        // needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work. No view here reads them, so the
            // only work left is running the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewEmptyLayout);
    }
}
