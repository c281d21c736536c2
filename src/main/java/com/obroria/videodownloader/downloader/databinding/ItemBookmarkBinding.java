/*
 * Wraps the item_bookmark layout in an object with one typed field per required child view.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id and, if
 * any child is absent, throws with that id's resource name instead of returning a partly filled
 * holder. The root view also fills clRoot, so the layout's root must be a ConstraintLayout.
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
 * Instances come only from bind, through the private constructor, so each field holds a view that
 * was found in the inflated tree.
 */
public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFavicon;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFaviconBookmark;

  @NonNull
  public final CustomTextView tvTitleBookmark;

  private ItemBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewFavicon, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivFaviconBookmark, @NonNull CustomTextView tvTitleBookmark) {
    this.rootView = rootView;
    this.cardViewFavicon = cardViewFavicon;
    this.clRoot = clRoot;
    this.ivFaviconBookmark = ivFaviconBookmark;
    this.tvTitleBookmark = tvTitleBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent still gives the root layout params
    // from that parent, and the method returns the inflated view rather than the parent. parent
    // must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the code after the block can name it in the exception.
    missingId: {
      id = R.id.cardViewFavicon;
      MaterialCardView cardViewFavicon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFavicon == null) {
        break missingId;
      }

      // clRoot is not searched for: it is the root view itself, cast directly.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivFaviconBookmark;
      AppCompatImageView ivFaviconBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivFaviconBookmark == null) {
        break missingId;
      }

      id = R.id.tvTitleBookmark;
      CustomTextView tvTitleBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookmark == null) {
        break missingId;
      }

      return new ItemBookmarkBinding((ConstraintLayout) rootView, cardViewFavicon, clRoot,
          ivFaviconBookmark, tvTitleBookmark);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
