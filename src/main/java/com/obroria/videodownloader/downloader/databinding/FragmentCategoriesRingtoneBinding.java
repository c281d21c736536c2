/*
 * Binds the fragment_categories_ringtone layout to typed final fields: the root LinearLayout, a
 * second LinearLayout, a RecyclerView, a ShimmerFrameLayout and a nested toolbar binding. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by ID
 * and calls the private constructor only when every lookup succeeds. If a view is missing, bind
 * throws a NullPointerException that names it.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.videodownloader.downloader.R;

public final class FragmentCategoriesRingtoneBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final LinearLayout layoutNoResourceCategoriesRingtone;

 @NonNull
 public final RecyclerView rcvCategoriesRingtone;

 @NonNull
 public final ShimmerFrameLayout shimmerCategoriesRingtone;

 @NonNull
 public final ToolbarRingtoneAndWallpaperBinding toolbarCategoryRingtone;

 private FragmentCategoriesRingtoneBinding(@NonNull LinearLayout rootView,
     @NonNull LinearLayout layoutNoResourceCategoriesRingtone,
     @NonNull RecyclerView rcvCategoriesRingtone,
     @NonNull ShimmerFrameLayout shimmerCategoriesRingtone,
     @NonNull ToolbarRingtoneAndWallpaperBinding toolbarCategoryRingtone) {
   this.rootView = rootView;
   this.layoutNoResourceCategoriesRingtone = layoutNoResourceCategoriesRingtone;
   this.rcvCategoriesRingtone = rcvCategoriesRingtone;
   this.shimmerCategoriesRingtone = shimmerCategoriesRingtone;
   this.toolbarCategoryRingtone = toolbarCategoryRingtone;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentCategoriesRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentCategoriesRingtoneBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Passing false makes the inflater return the layout's own top view, with parent used only for
   // layout params. The view is then added by hand, so bind always receives that top view. With
   // attachToParent true, parent must be non-null because addView is called on it.
   View root = inflater.inflate(R.layout.fragment_categories_ringtone, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentCategoriesRingtoneBinding bind(@NonNull View rootView) {
   int id;
   // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
   // example, if rcvCategoriesRingtone is absent, the block exits there and the message names that
   // ID.
   missingId: {
     id = R.id.layoutNoResourceCategoriesRingtone;
     LinearLayout layoutNoResourceCategoriesRingtone = ViewBindings.findChildViewById(rootView, id);
     if (layoutNoResourceCategoriesRingtone == null) {
       break missingId;
     }

     id = R.id.rcvCategoriesRingtone;
     RecyclerView rcvCategoriesRingtone = ViewBindings.findChildViewById(rootView, id);
     if (rcvCategoriesRingtone == null) {
       break missingId;
     }

     id = R.id.shimmerCategoriesRingtone;
     ShimmerFrameLayout shimmerCategoriesRingtone = ViewBindings.findChildViewById(rootView, id);
     if (shimmerCategoriesRingtone == null) {
       break missingId;
     }

     id = R.id.toolbarCategoryRingtone;
     View toolbarCategoryRingtone = ViewBindings.findChildViewById(rootView, id);
     if (toolbarCategoryRingtone == null) {
       break missingId;
     }
     ToolbarRingtoneAndWallpaperBinding binding_toolbarCategoryRingtone = ToolbarRingtoneAndWallpaperBinding.bind(toolbarCategoryRingtone);

     // The cast requires the layout's top view to be a LinearLayout; any other class throws
     // ClassCastException here.
     return new FragmentCategoriesRingtoneBinding((LinearLayout) rootView,
         layoutNoResourceCategoriesRingtone, rcvCategoriesRingtone, shimmerCategoriesRingtone,
         binding_toolbarCategoryRingtone);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
