/*
 * Gives typed access to the seven views of the download history screen and supplies static
 * factories that inflate the fragment_download_history layout or bind a view already inflated from
 * it. Each inflate or bind overload without a component argument takes the default component from
 * DataBindingUtil and forwards to the overload that takes one. That overload hands the work to
 * ViewDataBinding with the layout resource. The concrete subclass that ViewDataBinding creates
 * passes the found views into the constructor, which keeps them in final fields.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public abstract class FragmentDownloadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackToolbarDownloadHistory;

  @NonNull
  public final AppCompatImageView ivRemoveToolbarDownloadHistory;

  @NonNull
  public final LinearLayout layoutNoResourceDownloadHistory;

  @NonNull
  public final ConstraintLayout layoutRootDownloadHistory;

  @NonNull
  public final RecyclerView rcvDownloadHistory;

  @NonNull
  public final ConstraintLayout toolbarDownloadHistory;

  @NonNull
  public final CustomTextView tvTitleToolbarDownloadHistory;

  /**
   * Views arrive already looked up from the inflated tree, so callers read these fields instead of
   * calling findViewById. The first three arguments go unchanged to ViewDataBinding.
   */
  public FragmentDownloadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackToolbarDownloadHistory,
      AppCompatImageView ivRemoveToolbarDownloadHistory,
      LinearLayout layoutNoResourceDownloadHistory, ConstraintLayout layoutRootDownloadHistory,
      RecyclerView rcvDownloadHistory, ConstraintLayout toolbarDownloadHistory,
      CustomTextView tvTitleToolbarDownloadHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarDownloadHistory = ivBackToolbarDownloadHistory;
    this.ivRemoveToolbarDownloadHistory = ivRemoveToolbarDownloadHistory;
    this.layoutNoResourceDownloadHistory = layoutNoResourceDownloadHistory;
    this.layoutRootDownloadHistory = layoutRootDownloadHistory;
    this.rcvDownloadHistory = rcvDownloadHistory;
    this.toolbarDownloadHistory = toolbarDownloadHistory;
    this.tvTitleToolbarDownloadHistory = tvTitleToolbarDownloadHistory;
  }

  @NonNull
  public static FragmentDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the root is inflated detached and gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentDownloadHistoryBinding>inflateInternal(inflater, R.layout.fragment_download_history, null, false, component);
  }

  @NonNull
  public static FragmentDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false, a non-null parent only
    // supplies the root's layout params.
    return ViewDataBinding.<FragmentDownloadHistoryBinding>inflateInternal(inflater, R.layout.fragment_download_history, parent, attachToParent, component);
  }

  public static FragmentDownloadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_download_history; the cast
    // narrows the ViewDataBinding result to this type.
    return (FragmentDownloadHistoryBinding)bind(component, view, R.layout.fragment_download_history);
  }
}
