/*
 * Gives typed access to the views of the fragment_bookmark layout and the static ways to obtain a
 * binding for it. Code gets an instance either by inflating the layout through an inflate overload
 * or by wrapping an inflated view with bind. Overloads without a component argument fill in the
 * DataBindingUtil default and call the ones that take it, which cast the library result to this
 * type. The subclass passes every view to the constructor once, and the fields stay fixed
 * afterward.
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

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackToolbarBookmark;

  @NonNull
  public final AppCompatImageView ivRemoveToolbarBookmark;

  @NonNull
  public final LinearLayout layoutNoResourceBookmark;

  /**
   * This is the layout's root view itself, not a child; FragmentBookmarkBindingImpl takes it from
   * slot 0 of the mapped tree.
   */
  @NonNull
  public final ConstraintLayout layoutRootBookmark;

  @NonNull
  public final RecyclerView rcvBookmark;

  @NonNull
  public final ConstraintLayout toolbarBookmark;

  @NonNull
  public final CustomTextView tvTitleToolbarBookmark;

  public FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackToolbarBookmark, AppCompatImageView ivRemoveToolbarBookmark,
      LinearLayout layoutNoResourceBookmark, ConstraintLayout layoutRootBookmark,
      RecyclerView rcvBookmark, ConstraintLayout toolbarBookmark,
      CustomTextView tvTitleToolbarBookmark) {
    // _localFieldCount comes in as 0 from FragmentBookmarkBindingImpl, since this layout tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarBookmark = ivBackToolbarBookmark;
    this.ivRemoveToolbarBookmark = ivRemoveToolbarBookmark;
    this.layoutNoResourceBookmark = layoutNoResourceBookmark;
    this.layoutRootBookmark = layoutRootBookmark;
    this.rcvBookmark = rcvBookmark;
    this.toolbarBookmark = toolbarBookmark;
    this.tvTitleToolbarBookmark = tvTitleToolbarBookmark;
  }

  /**
   * Wraps a view already inflated from fragment_bookmark, using the default component currently
   * set on DataBindingUtil.
   */
  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding by the fragment_bookmark layout id, then
    // narrows it to this type.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is false, root
    // only supplies layout parameters.
    return (FragmentBookmarkBinding)ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the single-argument overload that
    // calls it.
    return (FragmentBookmarkBinding)ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }
}
