/*
 * Holds typed references to the views of the activity_purchase layout, so callers reach them
 * without doing their own lookups. A caller gets an instance from inflate, which inflates the
 * layout and then calls bind, or from bind directly on a view tree that is already inflated. bind
 * resolves each view by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find; only when every view is present does it call the private constructor. The fields
 * are final and set once, so an instance never changes which views it points to. The included
 * billing layout is exposed as its own ViewBillingBinding rather than as a plain view.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView activityPurchaseIvBanner;

  @NonNull
  public final AppCompatImageView activityPurchaseIvCancel;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature1;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature2;

  @NonNull
  public final CircleIndicator3 activityPurchaseTabComment;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature1;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature2;

  @NonNull
  public final CustomTextView activityPurchaseTvPolicy;

  /**
   * Nested binding built from the view found under activity_purchase_view_billing; that layout's
   * own views are reached through this object, not through this class.
   */
  @NonNull
  public final ViewBillingBinding activityPurchaseViewBilling;

  @NonNull
  public final LinearLayout activityPurchaseViewPurchase;

  @NonNull
  public final ViewPager2 activityPurchaseVpComment;

  @NonNull
  public final LinearLayout layoutFlashSale;

  @NonNull
  public final CustomTextView tvCountDownFlashSale;

  @NonNull
  public final CustomTextView tvMessageFlashSale;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView activityPurchaseIvBanner,
      @NonNull AppCompatImageView activityPurchaseIvCancel,
      @NonNull AppCompatImageView activityPurchaseIvFeature1,
      @NonNull AppCompatImageView activityPurchaseIvFeature2,
      @NonNull CircleIndicator3 activityPurchaseTabComment,
      @NonNull CustomTextView activityPurchaseTvFeature1,
      @NonNull CustomTextView activityPurchaseTvFeature2,
      @NonNull CustomTextView activityPurchaseTvPolicy,
      @NonNull ViewBillingBinding activityPurchaseViewBilling,
      @NonNull LinearLayout activityPurchaseViewPurchase,
      @NonNull ViewPager2 activityPurchaseVpComment, @NonNull LinearLayout layoutFlashSale,
      @NonNull CustomTextView tvCountDownFlashSale, @NonNull CustomTextView tvMessageFlashSale) {
    this.rootView = rootView;
    this.activityPurchaseIvBanner = activityPurchaseIvBanner;
    this.activityPurchaseIvCancel = activityPurchaseIvCancel;
    this.activityPurchaseIvFeature1 = activityPurchaseIvFeature1;
    this.activityPurchaseIvFeature2 = activityPurchaseIvFeature2;
    this.activityPurchaseTabComment = activityPurchaseTabComment;
    this.activityPurchaseTvFeature1 = activityPurchaseTvFeature1;
    this.activityPurchaseTvFeature2 = activityPurchaseTvFeature2;
    this.activityPurchaseTvPolicy = activityPurchaseTvPolicy;
    this.activityPurchaseViewBilling = activityPurchaseViewBilling;
    this.activityPurchaseViewPurchase = activityPurchaseViewPurchase;
    this.activityPurchaseVpComment = activityPurchaseVpComment;
    this.layoutFlashSale = layoutFlashSale;
    this.tvCountDownFlashSale = tvCountDownFlashSale;
    this.tvMessageFlashSale = tvMessageFlashSale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that bind received, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build the root's
    // LayoutParams. Attaching by hand below keeps root as the layout's own top view;
    // LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search only the descendants of rootView, never rootView itself, in the order
      // written. If activity_purchase_iv_banner and activity_purchase_iv_cancel exist but
      // activity_purchase_iv_feature1 does not, id holds R.id.activity_purchase_iv_feature1 at the
      // break, and the views found so far are dropped.
      id = R.id.activity_purchase_iv_banner;
      AppCompatImageView activityPurchaseIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvBanner == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_cancel;
      AppCompatImageView activityPurchaseIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvCancel == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature1;
      AppCompatImageView activityPurchaseIvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature1 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature2;
      AppCompatImageView activityPurchaseIvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature2 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tab_comment;
      CircleIndicator3 activityPurchaseTabComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTabComment == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature1;
      CustomTextView activityPurchaseTvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature1 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature2;
      CustomTextView activityPurchaseTvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature2 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_policy;
      CustomTextView activityPurchaseTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvPolicy == null) {
        break missingId;
      }

      id = R.id.activity_purchase_view_billing;
      // Looked up as a plain View because it is only handed to ViewBillingBinding.bind below; the
      // field stores the binding that call returns.
      View activityPurchaseViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewBilling == null) {
        break missingId;
      }
      ViewBillingBinding binding_activityPurchaseViewBilling = ViewBillingBinding.bind(activityPurchaseViewBilling);

      id = R.id.activity_purchase_view_purchase;
      LinearLayout activityPurchaseViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewPurchase == null) {
        break missingId;
      }

      id = R.id.activity_purchase_vp_comment;
      ViewPager2 activityPurchaseVpComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseVpComment == null) {
        break missingId;
      }

      id = R.id.layoutFlashSale;
      LinearLayout layoutFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashSale == null) {
        break missingId;
      }

      id = R.id.tvCountDownFlashSale;
      CustomTextView tvCountDownFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownFlashSale == null) {
        break missingId;
      }

      id = R.id.tvMessageFlashSale;
      CustomTextView tvMessageFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFlashSale == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a FrameLayout, even though every child was found.
      return new ActivityPurchaseBinding((FrameLayout) rootView, activityPurchaseIvBanner,
          activityPurchaseIvCancel, activityPurchaseIvFeature1, activityPurchaseIvFeature2,
          activityPurchaseTabComment, activityPurchaseTvFeature1, activityPurchaseTvFeature2,
          activityPurchaseTvPolicy, binding_activityPurchaseViewBilling, activityPurchaseViewPurchase,
          activityPurchaseVpComment, layoutFlashSale, tvCountDownFlashSale, tvMessageFlashSale);
    }
    // getResourceName gives the package:type/entry form. A missing activity_purchase_tv_policy
    // therefore produces a message ending in id/activity_purchase_tv_policy rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
