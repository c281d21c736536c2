/*
 * Declares typed fields for the fragment_media views and the static factories that inflate or bind
 * that layout through the data binding library. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_media. The
 * library supplies FragmentMediaBindingImpl, which fills the fields.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.R;

/**
 * Base type for fragment_media, the downloaded-media screen: a toolbar (back, title, private folder, select, remove), the Video/Photo tabs and the pager under them.
 */
public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackToolbarMedia;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPrivateFolder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRemoveToolbarMedia;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelectToolbarMedia;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvPhotoMedia;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvTitleToolbarMedia;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvVideoMedia;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPagerMedia;

  /**
   * _localFieldCount is how many observable local fields ViewDataBinding tracks;
   * FragmentMediaBindingImpl passes 0, and its onFieldChange never reports a change. The arguments
   * are stored as given, with no null checks.
   */
  public FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBackToolbarMedia,
      androidx.appcompat.widget.AppCompatImageView ivPrivateFolder,
      androidx.appcompat.widget.AppCompatImageView ivRemoveToolbarMedia,
      androidx.appcompat.widget.AppCompatImageView ivSelectToolbarMedia,
      com.obroria.designsystem.view.CustomTextView tvPhotoMedia,
      com.obroria.designsystem.view.CustomTextView tvTitleToolbarMedia,
      com.obroria.designsystem.view.CustomTextView tvVideoMedia,
      androidx.viewpager2.widget.ViewPager2 viewPagerMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarMedia = ivBackToolbarMedia;
    this.ivPrivateFolder = ivPrivateFolder;
    this.ivRemoveToolbarMedia = ivRemoveToolbarMedia;
    this.ivSelectToolbarMedia = ivSelectToolbarMedia;
    this.tvPhotoMedia = tvPhotoMedia;
    this.tvTitleToolbarMedia = tvTitleToolbarMedia;
    this.tvVideoMedia = tvVideoMedia;
    this.viewPagerMedia = viewPagerMedia;
  }

  /**
   * Inflates with no parent and nothing attached, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component; parent supplies layout params, and
   * attachToParent decides whether the root is added to it.
   */
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is taken as an untyped Object and handed to inflateInternal along with the
    // fragment_media layout id.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  /**
   * For a view already inflated from fragment_media; uses the default component.
   */
  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, and the cast narrows
    // it to FragmentMediaBinding.
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
