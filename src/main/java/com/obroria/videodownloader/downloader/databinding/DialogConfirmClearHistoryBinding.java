/*
 * Looks up the four text views of dialog_confirm_clear_history by id and keeps them in final
 * fields beside the LinearLayout root. inflate always inflates without attaching, adds the root
 * itself when asked and then passes it to bind. bind searches for the ids in a fixed order and
 * builds the binding only if all four are found. Otherwise it throws, naming the first id that is
 * missing. Each view is found once, so later access is a plain field read.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

/**
 * Binding for dialog_confirm_clear_history, the clear-all confirmation of the history, download-
 * history and bookmark screens.
 */
public final class DialogConfirmClearHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCancelDialogClearHistory;

  @NonNull
  public final CustomTextView tvConfirmDialogClearHistory;

  @NonNull
  public final CustomTextView tvDesDialogClearHistory;

  @NonNull
  public final CustomTextView tvTitleDialogClearHistory;

  private DialogConfirmClearHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvCancelDialogClearHistory,
      @NonNull CustomTextView tvConfirmDialogClearHistory,
      @NonNull CustomTextView tvDesDialogClearHistory,
      @NonNull CustomTextView tvTitleDialogClearHistory) {
    this.rootView = rootView;
    this.tvCancelDialogClearHistory = tvCancelDialogClearHistory;
    this.tvConfirmDialogClearHistory = tvConfirmDialogClearHistory;
    this.tvDesDialogClearHistory = tvDesDialogClearHistory;
    this.tvTitleDialogClearHistory = tvTitleDialogClearHistory;
  }

  /**
   * This is the view that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams here; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_confirm_clear_history, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmClearHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still naming the missing view, so
    // the constructor is skipped.
    missingId: {
      // id is set before each lookup so that the error names this view.
      id = R.id.tvCancelDialogClearHistory;
      CustomTextView tvCancelDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogClearHistory == null) {
        break missingId;
      }

      id = R.id.tvConfirmDialogClearHistory;
      CustomTextView tvConfirmDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDialogClearHistory == null) {
        break missingId;
      }

      id = R.id.tvDesDialogClearHistory;
      CustomTextView tvDesDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDesDialogClearHistory == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogClearHistory;
      CustomTextView tvTitleDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogClearHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogConfirmClearHistoryBinding((LinearLayout) rootView, tvCancelDialogClearHistory, tvConfirmDialogClearHistory, tvDesDialogClearHistory, tvTitleDialogClearHistory);
    }
    // For example, if only tvDesDialogClearHistory is absent, the first two lookups pass and the
    // message ends with its name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
