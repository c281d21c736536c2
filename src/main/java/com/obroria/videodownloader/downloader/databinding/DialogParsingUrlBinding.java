/*
 * Gives typed access to the progress bar and text view of the dialog_parsing_url layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind. bind looks up each view by id, throws
 * on the first one it cannot find, and otherwise passes them all to the private constructor.
 * getRoot then returns the root view.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class DialogParsingUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressParsingUrl;

  @NonNull
  public final CustomTextView tvParsing;

  private DialogParsingUrlBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressParsingUrl, @NonNull CustomTextView tvParsing) {
    this.rootView = rootView;
    this.progressParsingUrl = progressParsingUrl;
    this.tvParsing = tvParsing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParsingUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParsingUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so parent only supplies layout parameters
    // and the addView below is the one place the view gets attached. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_parsing_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParsingUrlBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.progressParsingUrl;
      ProgressBar progressParsingUrl = ViewBindings.findChildViewById(rootView, id);
      if (progressParsingUrl == null) {
        break missingId;
      }

      id = R.id.tvParsing;
      CustomTextView tvParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvParsing == null) {
        break missingId;
      }

      return new DialogParsingUrlBinding((FrameLayout) rootView, progressParsingUrl, tvParsing);
    }
    // Example: if tvParsing is absent, id still holds R.id.tvParsing, so the message ends with
    // that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
