/*
 * Binds the tutorial-download dialog, whose ConstraintLayout root is exposed both through getRoot
 * and as layoutRootTutorialDownload, plus one FrameLayout placeholder found by id. The inflate
 * overloads create the layout unattached, add it to a parent when asked, and pass it to bind. bind
 * throws a NullPointerException naming the id if the placeholder is absent.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.videodownloader.downloader.R;

public final class DialogTutorialDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutPlaceHolder;

  /**
   * Same object as rootView; the root carries this id, so bind takes it by cast instead of
   * searching children.
   */
  @NonNull
  public final ConstraintLayout layoutRootTutorialDownload;

  private DialogTutorialDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutPlaceHolder,
      @NonNull ConstraintLayout layoutRootTutorialDownload) {
    this.rootView = rootView;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutRootTutorialDownload = layoutRootTutorialDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is what gets bound; the parent, when
    // given, only shapes layout params until addView.
    View root = inflater.inflate(R.layout.dialog_tutorial_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialDownloadBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.layoutPlaceHolder;
      FrameLayout layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }

      // No lookup here: the root view itself is the layout with this id, and a root of another
      // class throws ClassCastException.
      ConstraintLayout layoutRootTutorialDownload = (ConstraintLayout) rootView;

      return new DialogTutorialDownloadBinding((ConstraintLayout) rootView, layoutPlaceHolder,
          layoutRootTutorialDownload);
    }
    // Reached only when the placeholder lookup breaks out; the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
