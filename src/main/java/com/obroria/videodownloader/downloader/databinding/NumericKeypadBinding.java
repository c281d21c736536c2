/*
 * Binds the numeric_keypad layout to typed key views. inflate creates the view tree and passes its
 * root to bind. bind fetches twelve keys by id in a fixed order and hands them to the constructor,
 * which keeps them in final public fields. Eleven keys are CustomTextView and the delete key is an
 * AppCompatImageView. If any id is absent, bind throws and no binding is returned.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

/**
 * The twelve key fields and the root are each assigned once in the constructor and are never null
 * once an instance exists.
 */
public final class NumericKeypadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView nbkNumber1;

  @NonNull
  public final CustomTextView nbkNumber2;

  @NonNull
  public final CustomTextView nbkNumber3;

  @NonNull
  public final CustomTextView nbkNumber4;

  @NonNull
  public final CustomTextView nbkNumber5;

  @NonNull
  public final CustomTextView nbkNumber6;

  @NonNull
  public final CustomTextView nbkNumber7;

  @NonNull
  public final CustomTextView nbkNumber8;

  @NonNull
  public final CustomTextView nbkNumber9;

  /**
   * This is the only key typed as an image view. If the view found under nbk_number_delete is of
   * another class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView nbkNumberDelete;

  @NonNull
  public final CustomTextView nbkNumberOther;

  @NonNull
  public final CustomTextView nbkNumberZero;

  private NumericKeypadBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView nbkNumber1,
      @NonNull CustomTextView nbkNumber2, @NonNull CustomTextView nbkNumber3,
      @NonNull CustomTextView nbkNumber4, @NonNull CustomTextView nbkNumber5,
      @NonNull CustomTextView nbkNumber6, @NonNull CustomTextView nbkNumber7,
      @NonNull CustomTextView nbkNumber8, @NonNull CustomTextView nbkNumber9,
      @NonNull AppCompatImageView nbkNumberDelete, @NonNull CustomTextView nbkNumberOther,
      @NonNull CustomTextView nbkNumberZero) {
    this.rootView = rootView;
    this.nbkNumber1 = nbkNumber1;
    this.nbkNumber2 = nbkNumber2;
    this.nbkNumber3 = nbkNumber3;
    this.nbkNumber4 = nbkNumber4;
    this.nbkNumber5 = nbkNumber5;
    this.nbkNumber6 = nbkNumber6;
    this.nbkNumber7 = nbkNumber7;
    this.nbkNumber8 = nbkNumber8;
    this.nbkNumber9 = nbkNumber9;
    this.nbkNumberDelete = nbkNumberDelete;
    this.nbkNumberOther = nbkNumberOther;
    this.nbkNumberZero = nbkNumberZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params; the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the keypad root rather than the parent;
    // when attachToParent is set, the addView below attaches the root.
    View root = inflater.inflate(R.layout.numeric_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericKeypadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The lookups run from nbk_number1 through nbk_number9, then delete, other and zero. This
      // order decides which id is reported when several views are missing.
      id = R.id.nbk_number1;
      CustomTextView nbkNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber1 == null) {
        break missingId;
      }

      id = R.id.nbk_number2;
      CustomTextView nbkNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber2 == null) {
        break missingId;
      }

      id = R.id.nbk_number3;
      CustomTextView nbkNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber3 == null) {
        break missingId;
      }

      id = R.id.nbk_number4;
      CustomTextView nbkNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber4 == null) {
        break missingId;
      }

      id = R.id.nbk_number5;
      CustomTextView nbkNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber5 == null) {
        break missingId;
      }

      id = R.id.nbk_number6;
      CustomTextView nbkNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber6 == null) {
        break missingId;
      }

      id = R.id.nbk_number7;
      CustomTextView nbkNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber7 == null) {
        break missingId;
      }

      id = R.id.nbk_number8;
      CustomTextView nbkNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber8 == null) {
        break missingId;
      }

      id = R.id.nbk_number9;
      CustomTextView nbkNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber9 == null) {
        break missingId;
      }

      id = R.id.nbk_number_delete;
      AppCompatImageView nbkNumberDelete = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumberDelete == null) {
        break missingId;
      }

      id = R.id.nbk_number_other;
      CustomTextView nbkNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumberOther == null) {
        break missingId;
      }

      id = R.id.nbk_number_zero;
      CustomTextView nbkNumberZero = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumberZero == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all twelve
      // lookups have succeeded.
      return new NumericKeypadBinding((LinearLayout) rootView, nbkNumber1, nbkNumber2, nbkNumber3,
          nbkNumber4, nbkNumber5, nbkNumber6, nbkNumber7, nbkNumber8, nbkNumber9, nbkNumberDelete,
          nbkNumberOther, nbkNumberZero);
    }
    // Example: if only nbk_number_zero is missing, the eleven earlier lookups succeed and id ends
    // as R.id.nbk_number_zero. getResourceName then turns it into a package:id/nbk_number_zero
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
