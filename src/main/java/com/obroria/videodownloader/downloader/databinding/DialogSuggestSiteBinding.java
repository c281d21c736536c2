/*
 * Gives typed access to the suggest-site dialog's root ConstraintLayout; there are no child views
 * to look up. inflate creates the layout detached, optionally adds it to the parent, and passes it
 * to bind, which only null-checks and casts.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obroria.videodownloader.downloader.R;

public final class DialogSuggestSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogSuggestSiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned root is the dialog view
    // itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_suggest_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestSiteBinding bind(@NonNull View rootView) {
    // Runtime guard despite the annotation, giving a named message when a caller passes null; a
    // root of another class instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSuggestSiteBinding((ConstraintLayout) rootView);
  }
}
