/*
 * Declares the data-binding holder for the dialog_purchase layout, with four public view fields
 * (one image and three text views) that a subclass sets once through the constructor. Its bind and
 * inflate overloads route to the library's bind or inflateInternal with R.layout.dialog_purchase,
 * using the default binding component when the caller gives none, and cast the result to this
 * type.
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

public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final CustomTextView tvContinue;

  /**
   * Views are stored in the order given; the subclass decides which mapped view lands in which
   * field.
   */
  public DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, CustomTextView customTextView4,
      CustomTextView customTextView5, CustomTextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.customTextView4 = customTextView4;
    this.customTextView5 = customTextView5;
    this.tvContinue = tvContinue;
  }

  public static DialogPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library resolves this layout id to a subclass of this type.
    return (DialogPurchaseBinding)bind(component, view, R.layout.dialog_purchase);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root, when given, supplies layout parameters whether
    // or not the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPurchaseBinding)inflateInternal(inflater, R.layout.dialog_purchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters and stays detached.
    return (DialogPurchaseBinding)inflateInternal(inflater, R.layout.dialog_purchase, null, false, component);
  }
}
