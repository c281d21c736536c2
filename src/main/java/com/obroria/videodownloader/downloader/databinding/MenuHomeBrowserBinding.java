/*
 * View binding for the menu_home_browser layout: a LinearLayout root with six required
 * LinearLayout rows. The inflate overloads inflate the layout, optionally attach it by hand, and
 * pass the root to bind. bind resolves the six rows in a fixed order, from layoutAddBookmark
 * through layoutSetting, and builds the holder only when every one is found. The first row that
 * cannot be found stops the sequence, and bind throws a NullPointerException carrying that row's
 * resource name.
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

public final class MenuHomeBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddBookmark;

  @NonNull
  public final LinearLayout layoutBookmark;

  @NonNull
  public final LinearLayout layoutDownloadHistory;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSetting;

  private MenuHomeBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddBookmark, @NonNull LinearLayout layoutBookmark,
      @NonNull LinearLayout layoutDownloadHistory, @NonNull LinearLayout layoutGuide,
      @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutSetting) {
    this.rootView = rootView;
    this.layoutAddBookmark = layoutAddBookmark;
    this.layoutBookmark = layoutBookmark;
    this.layoutDownloadHistory = layoutDownloadHistory;
    this.layoutGuide = layoutGuide;
    this.layoutHistory = layoutHistory;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHomeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHomeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root rather than the parent, while
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.menu_home_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHomeBrowserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Each null lookup breaks out with id set to the row just tried. For example, if layoutGuide
    // and layoutSetting are both absent, the message names layoutGuide, because it is checked
    // earlier and the block stops there.
    missingId: {
      id = R.id.layoutAddBookmark;
      LinearLayout layoutAddBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBookmark == null) {
        break missingId;
      }

      id = R.id.layoutBookmark;
      LinearLayout layoutBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookmark == null) {
        break missingId;
      }

      id = R.id.layoutDownloadHistory;
      LinearLayout layoutDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadHistory == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The six rows are
      // passed in the same order they were resolved.
      return new MenuHomeBrowserBinding((LinearLayout) rootView, layoutAddBookmark, layoutBookmark,
          layoutDownloadHistory, layoutGuide, layoutHistory, layoutSetting);
    }
    // getResourceName turns the failed id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
