/*
 * View binding for the menu_bookmark layout: a LinearLayout root holding two required LinearLayout
 * rows, layoutDeleteBookmark and layoutEditBookmark. The inflate overloads inflate the layout,
 * attach it only on request, and pass the root to bind. bind looks up both rows in that order and
 * builds the holder only when both exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the missing id.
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

public final class MenuBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDeleteBookmark;

  @NonNull
  public final LinearLayout layoutEditBookmark;

  private MenuBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDeleteBookmark, @NonNull LinearLayout layoutEditBookmark) {
    this.rootView = rootView;
    this.layoutDeleteBookmark = layoutDeleteBookmark;
    this.layoutEditBookmark = layoutEditBookmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not the parent. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.menu_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBookmarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // If both rows are missing, only layoutDeleteBookmark is reported, because the block exits at
    // the first null and that row is checked first.
    missingId: {
      id = R.id.layoutDeleteBookmark;
      LinearLayout layoutDeleteBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBookmark == null) {
        break missingId;
      }

      id = R.id.layoutEditBookmark;
      LinearLayout layoutEditBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditBookmark == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MenuBookmarkBinding((LinearLayout) rootView, layoutDeleteBookmark,
          layoutEditBookmark);
    }
    // id still holds the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
