/*
 * View binding for the menu_history layout: a LinearLayout root holding two required LinearLayout
 * rows, layoutAddBookmarkHistory and layoutDeleteHistory. The inflate overloads inflate the
 * layout, attach it only when asked, and pass the root to bind. bind resolves both rows in that
 * order and returns the holder only when both exist. Otherwise it throws a NullPointerException
 * that names the resource of the first missing id.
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

import com.obroria.videodownloader.downloader.R;

public final class MenuHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddBookmarkHistory;

  @NonNull
  public final LinearLayout layoutDeleteHistory;

  private MenuHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddBookmarkHistory, @NonNull LinearLayout layoutDeleteHistory) {
    this.rootView = rootView;
    this.layoutAddBookmarkHistory = layoutAddBookmarkHistory;
    this.layoutDeleteHistory = layoutDeleteHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not the parent. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.menu_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // If both rows are absent, only layoutAddBookmarkHistory is reported, because the block exits
    // at the first null lookup.
    missingId: {
      id = R.id.layoutAddBookmarkHistory;
      LinearLayout layoutAddBookmarkHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBookmarkHistory == null) {
        break missingId;
      }

      id = R.id.layoutDeleteHistory;
      LinearLayout layoutDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MenuHistoryBinding((LinearLayout) rootView, layoutAddBookmarkHistory,
          layoutDeleteHistory);
    }
    // id still holds the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
