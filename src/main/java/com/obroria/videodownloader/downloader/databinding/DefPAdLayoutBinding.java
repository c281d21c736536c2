/*
 * Wraps def_p_ad_layout, a FrameLayout tree whose child IDs name ad parts: icon, body, headline,
 * call-to-action text, media frame, logo container and others. inflate builds the tree and passes
 * its root to bind. bind finds ten required children by ID in declaration order and constructs the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing ID. The root must be a FrameLayout, because bind casts it.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.videodownloader.downloader.R;

public final class DefPAdLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. If the layout root is any other type, bind's cast throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final LinearLayout adDesLayout;

  @NonNull
  public final AppCompatTextView adHeadline;

  /**
   * Typed as FrameLayout, so a view with this ID of another type makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView adView;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ConstraintLayout layoutMediaView;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DefPAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adBody, @NonNull TextView adCallToAction,
      @NonNull LinearLayout adDesLayout, @NonNull AppCompatTextView adHeadline,
      @NonNull FrameLayout adMedia, @NonNull TextView adView, @NonNull ImageView ivListitemDislike,
      @NonNull ConstraintLayout layoutMediaView, @NonNull RelativeLayout rlLogo) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adDesLayout = adDesLayout;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
    this.ivListitemDislike = ivListitemDislike;
    this.layoutMediaView = layoutMediaView;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefPAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so the inflater returns the new root rather than parent, then adds
   * it by hand. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static DefPAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.def_p_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree as well as one from inflate. The lookups search beneath
   * rootView, and the root is only checked by the cast at the end.
   */
  @NonNull
  public static DefPAdLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null lookup breaks to the error path with id still set to the ID that failed. If
    // ad_media is missing, for instance, five lookups succeed, and the message names ad_media.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_des_layout;
      LinearLayout adDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adView;
      TextView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.layout_media_view;
      ConstraintLayout layoutMediaView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaView == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new DefPAdLayoutBinding((FrameLayout) rootView, adAppIcon, adBody, adCallToAction,
          adDesLayout, adHeadline, adMedia, adView, ivListitemDislike, layoutMediaView, rlLogo);
    }
    // Resolves the failing ID to its resource name for the message, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
