/*
 * Gives typed access to the six views of the dialog_rename layout under a ConstraintLayout root:
 * an image, a Material TextInputLayout with its TextInputEditText, and three text views. Both
 * inflate overloads end in bind, which resolves the ids in a fixed order. When every view is
 * found, bind constructs the binding; otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRenameDialog;

  @NonNull
  public final TextInputLayout layoutRenameField;

  @NonNull
  public final TextInputEditText renameField;

  @NonNull
  public final CustomTextView tvCancelDialogRename;

  @NonNull
  public final CustomTextView tvRenameDialog;

  @NonNull
  public final CustomTextView tvTitleDialogConfirm;

  private DialogRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRenameDialog, @NonNull TextInputLayout layoutRenameField,
      @NonNull TextInputEditText renameField, @NonNull CustomTextView tvCancelDialogRename,
      @NonNull CustomTextView tvRenameDialog, @NonNull CustomTextView tvTitleDialogConfirm) {
    this.rootView = rootView;
    this.ivRenameDialog = ivRenameDialog;
    this.layoutRenameField = layoutRenameField;
    this.renameField = renameField;
    this.tvCancelDialogRename = tvCancelDialogRename;
    this.tvRenameDialog = tvRenameDialog;
    this.tvTitleDialogConfirm = tvTitleDialogConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the single addView below as the only place the view is attached;
    // attachToParent set to true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivRenameDialog;
      AppCompatImageView ivRenameDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivRenameDialog == null) {
        break missingId;
      }

      // Lookups run in field order, so a layout missing both this view and a later one reports
      // only this one.
      id = R.id.layoutRenameField;
      TextInputLayout layoutRenameField = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenameField == null) {
        break missingId;
      }

      // The edit field is looked up under its own id below the root, separately from the
      // TextInputLayout that wraps it.
      id = R.id.renameField;
      TextInputEditText renameField = ViewBindings.findChildViewById(rootView, id);
      if (renameField == null) {
        break missingId;
      }

      id = R.id.tvCancelDialogRename;
      CustomTextView tvCancelDialogRename = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogRename == null) {
        break missingId;
      }

      id = R.id.tvRenameDialog;
      CustomTextView tvRenameDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogConfirm;
      CustomTextView tvTitleDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogConfirm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout; the other
      // views were already cast to their types at their lookups.
      return new DialogRenameBinding((ConstraintLayout) rootView, ivRenameDialog, layoutRenameField,
          renameField, tvCancelDialogRename, tvRenameDialog, tvTitleDialogConfirm);
    }
    // Example: if every view up to tvRenameDialog exists but tvTitleDialogConfirm does not, id is
    // R.id.tvTitleDialogConfirm and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
