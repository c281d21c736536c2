/*
 * Declares the data-binding holder for the dialog_permission_ringtone layout: six public fields
 * for its two image views and four text views, which a concrete subclass fills once through the
 * constructor. Every static bind and inflate overload ends in the library's bind or
 * inflateInternal for that layout id. Each one uses the default binding component when the caller
 * gives none, and casts the result to this type.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public abstract class DialogPermissionRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icCloseDialogPermissionRingtone;

  @NonNull
  public final AppCompatImageView ivPermissionRingtone;

  @NonNull
  public final CustomTextView tvContent1PermissionRingtone;

  @NonNull
  public final CustomTextView tvContent2PermissionRingtone;

  @NonNull
  public final CustomTextView tvGotoSettingsPermissionRingtone;

  @NonNull
  public final CustomTextView tvTitlePermissionRingtone;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the view arguments are stored exactly as
   * given, without checks, so the caller decides which view lands in which field.
   */
  public DialogPermissionRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icCloseDialogPermissionRingtone, AppCompatImageView ivPermissionRingtone,
      CustomTextView tvContent1PermissionRingtone, CustomTextView tvContent2PermissionRingtone,
      CustomTextView tvGotoSettingsPermissionRingtone, CustomTextView tvTitlePermissionRingtone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCloseDialogPermissionRingtone = icCloseDialogPermissionRingtone;
    this.ivPermissionRingtone = ivPermissionRingtone;
    this.tvContent1PermissionRingtone = tvContent1PermissionRingtone;
    this.tvContent2PermissionRingtone = tvContent2PermissionRingtone;
    this.tvGotoSettingsPermissionRingtone = tvGotoSettingsPermissionRingtone;
    this.tvTitlePermissionRingtone = tvTitlePermissionRingtone;
  }

  public static DialogPermissionRingtoneBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the process-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRingtoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class mapped to
    // R.layout.dialog_permission_ringtone for this view.
    return (DialogPermissionRingtoneBinding)bind(component, view, R.layout.dialog_permission_ringtone);
  }

  @NonNull
  public static DialogPermissionRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is given it supplies layout parameters even
    // if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermissionRingtoneBinding)inflateInternal(inflater, R.layout.dialog_permission_ringtone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return (DialogPermissionRingtoneBinding)inflateInternal(inflater, R.layout.dialog_permission_ringtone, null, false, component);
  }
}
