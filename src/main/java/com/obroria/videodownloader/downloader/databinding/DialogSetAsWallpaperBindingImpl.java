/*
 * Supplies the concrete binding for the set-as-wallpaper dialog: it maps the six id-bearing views
 * plus the root into a seven-slot array, hands them to the parent's fields, and keeps a dirty
 * flag. The layout has no variables or observed fields, so executeBindings only clears the flag,
 * and setVariable and onFieldChange change nothing.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

public class DialogSetAsWallpaperBindingImpl extends DialogSetAsWallpaperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
    // slots run 1 to 6 and the array needs 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icCloseDialogSetAsWallpaper, 1);
    sViewsWithIds.put(R.id.tvTitleDialogSetAsWallpaper, 2);
    sViewsWithIds.put(R.id.tvContentDialogSetAsWallpaper, 3);
    sViewsWithIds.put(R.id.tvSetHomeScreen, 4);
    sViewsWithIds.put(R.id.viewSetAsWallpaper, 5);
    sViewsWithIds.put(R.id.tvSetLockScreen, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogSetAsWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the slots from the view tree before the private constructor runs, which
    // lets every view field be final.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogSetAsWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow sViewsWithIds, not the parameter order: the title is slot 2 but the
    // fifth view argument, so a change on either side must be checked against the other.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (com.obroria.designsystem.view.CustomTextView) bindings[3]
      , (com.obroria.designsystem.view.CustomTextView) bindings[4]
      , (com.obroria.designsystem.view.CustomTextView) bindings[6]
      , (com.obroria.designsystem.view.CustomTextView) bindings[2]
      , (android.view.View) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag left from layout mapping before setRootTag records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value is replaced by 1 before the
    // first pending bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use and stands for a full rebind.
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * Any non-zero value makes hasPendingBindings report pending work until executeBindings resets
   * it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
