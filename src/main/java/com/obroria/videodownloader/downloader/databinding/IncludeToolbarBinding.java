/*
 * Binds the toolbar layout, whose root is a LinearLayout, to an object exposing that root, a
 * Toolbar and a TextView. inflate builds the view tree and passes its root to bind, which looks up
 * the two children by id and throws a NullPointerException naming the first one absent.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.videodownloader.downloader.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardViewLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleSelect;

  private IncludeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitleSelect) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.toolbar = toolbar;
    this.tvTitleSelect = tvTitleSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // The root layout itself serves as cardViewLayout.
    LinearLayout cardViewLayout = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any missing-view check.
    int id;
    missingId: {
      // toolbar is checked before tvTitleSelect, so if both are absent the message names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleSelect;
      TextView tvTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelect == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardViewLayout, so both fields name one
      // LinearLayout and changes made through either show in the other.
      return new IncludeToolbarBinding((LinearLayout) rootView, cardViewLayout, toolbar,
          tvTitleSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
