/*
 * Binds the menu_video_downloaded layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up eight LinearLayout rows and one
 * CustomTextView by id and passes them to the constructor, which stores them in final fields.
 * Callers read those fields and show getRoot. If any of the ids is absent from the layout, bind
 * throws instead of returning a partly filled object.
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

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

/**
 * Each public field is assigned once in the constructor and is never null, because bind only
 * constructs an instance after every lookup has succeeded.
 */
public final class MenuVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutGotoWeb;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final LinearLayout layoutModify;

  @NonNull
  public final LinearLayout layoutRename;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutUnlock;

  @NonNull
  public final CustomTextView tvDeletePopup;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private MenuVideoDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutGotoWeb,
      @NonNull LinearLayout layoutLock, @NonNull LinearLayout layoutModify,
      @NonNull LinearLayout layoutRename, @NonNull LinearLayout layoutSelect,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutUnlock,
      @NonNull CustomTextView tvDeletePopup) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutGotoWeb = layoutGotoWeb;
    this.layoutLock = layoutLock;
    this.layoutModify = layoutModify;
    this.layoutRename = layoutRename;
    this.layoutSelect = layoutSelect;
    this.layoutShare = layoutShare;
    this.layoutUnlock = layoutUnlock;
    this.tvDeletePopup = tvDeletePopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would otherwise
    // return the parent instead of the layout root and bind would search the wrong view. A given
    // parent only supplies layout params here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.menu_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuVideoDownloadedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutGotoWeb;
      LinearLayout layoutGotoWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutGotoWeb == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      LinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layoutModify;
      LinearLayout layoutModify = ViewBindings.findChildViewById(rootView, id);
      if (layoutModify == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      LinearLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutUnlock;
      LinearLayout layoutUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlock == null) {
        break missingId;
      }

      id = R.id.tvDeletePopup;
      CustomTextView tvDeletePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePopup == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new MenuVideoDownloadedBinding((LinearLayout) rootView, layoutDelete, layoutGotoWeb,
          layoutLock, layoutModify, layoutRename, layoutSelect, layoutShare, layoutUnlock,
          tvDeletePopup);
    }
    // Reached only through a break. Example: if layoutLock is absent, the lookups stop after
    // layoutGotoWeb and id holds R.id.layoutLock, so the message names only that view, even when
    // later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
