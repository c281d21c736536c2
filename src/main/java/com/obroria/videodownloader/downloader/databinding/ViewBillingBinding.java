package com.obroria.videodownloader.downloader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.view_billing, the plan buttons included in activity_purchase. It exposes only
 * the root: PurchaseActivity looks the plan views up by id.
 */
public final class ViewBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewBillingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingBinding bind(@NonNull View rootView) {
    return new ViewBillingBinding((LinearLayout) rootView);
  }
}
