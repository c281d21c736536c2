/*
 * Wraps details_view, a MaterialCardView whose only required child is the TextView detailTV.
 * inflate creates the tree, and bind wraps its root.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obroria.videodownloader.downloader.R;

public final class DetailsViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView detailTV;

  private DetailsViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView detailTV) {
    this.rootView = rootView;
    this.detailTV = detailTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself. It is then added to parent
    // by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child there is no labeled block. A failed lookup throws at once with detailTV's
   * resource name. Otherwise the root is cast to MaterialCardView, which throws ClassCastException
   * for any other root type.
   */
  @NonNull
  public static DetailsViewBinding bind(@NonNull View rootView) {
    TextView detailTV = ViewBindings.findChildViewById(rootView, R.id.detailTV);
    if (detailTV == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.detailTV)));
    }

    return new DetailsViewBinding((MaterialCardView) rootView, detailTV);
  }
}
