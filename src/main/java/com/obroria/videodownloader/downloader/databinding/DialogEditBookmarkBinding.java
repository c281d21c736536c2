/*
 * Typed entry point for dialog_edit_bookmark, exposing the title and link text fields and the
 * cancel and save buttons as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads cast the binding
 * recorded for an existing view. The overloads without a component fill in DataBindingUtil's
 * default one. The implementation finds the four views and passes them up through the constructor.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

/**
 * Base type for dialog_edit_bookmark, the bookmark edit dialog: title and link fields with cancel and save.
 */
public abstract class DialogEditBookmarkBinding extends ViewDataBinding {
  /**
   * The four view fields are set once from the views the implementation mapped and never change.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editLinkField;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTitleField;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvCancelDialogEditBookmark;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvEditBookmarkDialog;

  /**
   * The order of the view arguments matches the casts of mapped slots 1 to 4 in the
   * implementation.
   */
  public DialogEditBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText editLinkField,
      com.google.android.material.textfield.TextInputEditText editTitleField,
      com.obroria.designsystem.view.CustomTextView tvCancelDialogEditBookmark,
      com.obroria.designsystem.view.CustomTextView tvEditBookmarkDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLinkField = editLinkField;
    this.editTitleField = editTitleField;
    this.tvCancelDialogEditBookmark = tvCancelDialogEditBookmark;
    this.tvEditBookmarkDialog = tvEditBookmarkDialog;
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A given parent supplies LayoutParams to the root even when attachToParent is false.
    return ViewDataBinding.<DialogEditBookmarkBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmark, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditBookmarkBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmark, null, false, component);
  }

  public static DialogEditBookmarkBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dialog_edit_bookmark for this cast to hold.
    return (DialogEditBookmarkBinding)bind(component, view, R.layout.dialog_edit_bookmark);
  }
}
