/*
 * Wraps the item_download_history layout in an object holding a favicon card and image, a menu
 * icon, and link and title texts. inflate builds the tree and passes its root to bind. bind looks
 * up the five required children in order, favicon card, favicon image, menu icon, link text and
 * title text, and throws naming the first id it cannot find. The root view also fills clRoot, so
 * it must be a ConstraintLayout.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

/**
 * Each instance comes from bind, so every field refers to a view that exists in the inflated tree.
 */
public final class ItemDownloadHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFavicon;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFaviconDownloadHistory;

  @NonNull
  public final AppCompatImageView ivMenuItemDownloadHistory;

  @NonNull
  public final CustomTextView tvLinkDownloadHistory;

  @NonNull
  public final CustomTextView tvTitleDownloadHistory;

  private ItemDownloadHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewFavicon, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivFaviconDownloadHistory,
      @NonNull AppCompatImageView ivMenuItemDownloadHistory,
      @NonNull CustomTextView tvLinkDownloadHistory, @NonNull CustomTextView tvTitleDownloadHistory) {
    this.rootView = rootView;
    this.cardViewFavicon = cardViewFavicon;
    this.clRoot = clRoot;
    this.ivFaviconDownloadHistory = ivFaviconDownloadHistory;
    this.ivMenuItemDownloadHistory = ivMenuItemDownloadHistory;
    this.tvLinkDownloadHistory = tvLinkDownloadHistory;
    this.tvTitleDownloadHistory = tvTitleDownloadHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent still gives the root that parent's
    // layout params. Attaching is done separately with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one to return null breaks out with id still set
    // to that id. For example, if the favicon image and the title are both absent, only
    // ivFaviconDownloadHistory is reported.
    missingId: {
      id = R.id.cardViewFavicon;
      MaterialCardView cardViewFavicon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFavicon == null) {
        break missingId;
      }

      // clRoot is the root view itself, cast rather than looked up by id.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivFaviconDownloadHistory;
      AppCompatImageView ivFaviconDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivFaviconDownloadHistory == null) {
        break missingId;
      }

      id = R.id.ivMenuItemDownloadHistory;
      AppCompatImageView ivMenuItemDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemDownloadHistory == null) {
        break missingId;
      }

      id = R.id.tvLinkDownloadHistory;
      CustomTextView tvLinkDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDownloadHistory == null) {
        break missingId;
      }

      id = R.id.tvTitleDownloadHistory;
      CustomTextView tvTitleDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDownloadHistory == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for clRoot, so both fields
      // refer to the same view.
      return new ItemDownloadHistoryBinding((ConstraintLayout) rootView, cardViewFavicon, clRoot,
          ivFaviconDownloadHistory, ivMenuItemDownloadHistory, tvLinkDownloadHistory,
          tvTitleDownloadHistory);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
