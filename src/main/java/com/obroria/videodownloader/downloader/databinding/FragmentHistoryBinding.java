/*
 * Gives typed access to the ten views of the history screen, including a native ad view and a
 * small native view. It also supplies static factories that inflate or bind the fragment_history
 * layout. Overloads without a component argument take the default from DataBindingUtil and forward
 * to those that accept one, and these pass the work to ViewDataBinding. The subclass that
 * ViewDataBinding creates supplies the looked-up views to the constructor, which keeps each in a
 * final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackToolbarHistory;

  @NonNull
  public final AppCompatImageView ivRemoveToolbarHistory;

  @NonNull
  public final FrameLayout layoutNativeHistory;

  @NonNull
  public final LinearLayout layoutNoResourceHistory;

  @NonNull
  public final ConstraintLayout layoutRootHistory;

  @NonNull
  public final NativeAdView nativeAdViewHistory;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final ConstraintLayout toolbarHistory;

  @NonNull
  public final CustomTextView tvTitleToolbarHistory;

  @NonNull
  public final SmallNativeCPView viewNativeCPHistory;

  /**
   * Takes views already found in the inflated tree, in the order of the parameters, and stores
   * each in a final field so callers skip findViewById. The three leading arguments go to
   * ViewDataBinding unchanged.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackToolbarHistory, AppCompatImageView ivRemoveToolbarHistory,
      FrameLayout layoutNativeHistory, LinearLayout layoutNoResourceHistory,
      ConstraintLayout layoutRootHistory, NativeAdView nativeAdViewHistory,
      RecyclerView rcvHistory, ConstraintLayout toolbarHistory,
      CustomTextView tvTitleToolbarHistory, SmallNativeCPView viewNativeCPHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarHistory = ivBackToolbarHistory;
    this.ivRemoveToolbarHistory = ivRemoveToolbarHistory;
    this.layoutNativeHistory = layoutNativeHistory;
    this.layoutNoResourceHistory = layoutNoResourceHistory;
    this.layoutRootHistory = layoutRootHistory;
    this.nativeAdViewHistory = nativeAdViewHistory;
    this.rcvHistory = rcvHistory;
    this.toolbarHistory = toolbarHistory;
    this.tvTitleToolbarHistory = tvTitleToolbarHistory;
    this.viewNativeCPHistory = viewNativeCPHistory;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so inflation happens without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root is inflated detached and has no layout params
    // from a container.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false, a non-null parent only
    // provides layout params for the root.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, parent, attachToParent, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_history, narrowed from
    // ViewDataBinding to this type by the cast.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
