/*
 * Wraps the item_comment_purchase layout, whose root must be a LinearLayout, in an object holding
 * a rating image, a comment text and a user text. inflate creates the view tree and passes its
 * root to bind. bind finds each child by id and throws with the id's resource name if any child is
 * absent.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class ItemCommentPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemCommentIvRate;

  @NonNull
  public final CustomTextView itemCommentTvComment;

  @NonNull
  public final CustomTextView itemCommentTvUser;

  private ItemCommentPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemCommentIvRate, @NonNull CustomTextView itemCommentTvComment,
      @NonNull CustomTextView itemCommentTvUser) {
    this.rootView = rootView;
    this.itemCommentIvRate = itemCommentIvRate;
    this.itemCommentTvComment = itemCommentTvComment;
    this.itemCommentTvUser = itemCommentTvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and a non-null parent applies the parent's layout params
    // and still returns the inflated view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failing id, which
    // the code after the block reports.
    missingId: {
      id = R.id.item_comment_iv_rate;
      AppCompatImageView itemCommentIvRate = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIvRate == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_comment;
      CustomTextView itemCommentTvComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvComment == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_user;
      CustomTextView itemCommentTvUser = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvUser == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The three children are only looked up by
      // id, not cast by hand.
      return new ItemCommentPurchaseBinding((LinearLayout) rootView, itemCommentIvRate,
          itemCommentTvComment, itemCommentTvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
