/*
 * Looks up and holds the seven required child views of one app card layout. inflate builds the
 * card detached, attaches it to the parent itself if asked, and then calls bind. bind finds each
 * child by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. The ViewBinding root is the card's LinearLayout.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.crossexchange.R;

/**
 * Holds the views of item_cross_exchange, one app card: banner, icon, name, description, the
 * call-to-action text in its card, and the "new" badge.
 */
public final class ItemCrossExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final ImageView ivItemBanner;

  @NonNull
  public final ImageView ivNewItem;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDesApp;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final CardView viewTextOpen;

  /**
   * Only bind calls this, after all seven lookups succeeded, so every public field is non-null.
   */
  private ItemCrossExchangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconApp,
      @NonNull ImageView ivItemBanner, @NonNull ImageView ivNewItem, @NonNull TextView tvAppName,
      @NonNull TextView tvDesApp, @NonNull TextView tvOpen, @NonNull CardView viewTextOpen) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.ivItemBanner = ivItemBanner;
    this.ivNewItem = ivNewItem;
    this.tvAppName = tvAppName;
    this.tvDesApp = tvDesApp;
    this.tvOpen = tvOpen;
    this.viewTextOpen = viewTextOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card's own root; when the card is used as a list item, the
    // caller usually leaves attachToParent false.
    View root = inflater.inflate(R.layout.item_cross_exchange, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrossExchangeBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names exactly the child that was
    // not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first of them is
      // reported.
      id = R.id.ivIconApp;
      ImageView ivIconApp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApp == null) {
        break missingId;
      }

      id = R.id.ivItemBanner;
      ImageView ivItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBanner == null) {
        break missingId;
      }

      id = R.id.ivNewItem;
      ImageView ivNewItem = ViewBindings.findChildViewById(rootView, id);
      if (ivNewItem == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDesApp;
      TextView tvDesApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDesApp == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.viewTextOpen;
      CardView viewTextOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewTextOpen == null) {
        break missingId;
      }

      // The cast assumes the card layout's root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ItemCrossExchangeBinding((LinearLayout) rootView, ivIconApp, ivItemBanner,
          ivNewItem, tvAppName, tvDesApp, tvOpen, viewTextOpen);
    }
    // Reached only through a break. For example, a missing tvOpen leaves id at R.id.tvOpen, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
