/*
 * Binds the fourteen child views of the fragment_copyright_ringtone layout under a root
 * ConstraintLayout. These are five TextInputEditText fields, five TextInputLayout containers, a
 * ProgressBar, two CustomTextView views and a toolbar binding. Both inflate overloads create the
 * tree and call bind. bind searches for each ID in declaration order and builds the object only
 * when all are present; otherwise it throws a NullPointerException naming the first missing ID.
 * Every field is final, so references never change after binding.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public final class FragmentCopyrightRingtoneBinding implements ViewBinding {
 /**
  * Typed as ConstraintLayout because bind casts the top view to that class; getRoot returns it
  * unchanged.
  */
 @NonNull
 private final ConstraintLayout rootView;

 /**
  * The edit-text and TextInputLayout fields are looked up independently by their own IDs. bind
  * never derives one from another, so each must exist in the layout under exactly that ID.
  */
 @NonNull
 public final TextInputEditText edtDescribeCopyrightRingtone;

 @NonNull
 public final TextInputEditText edtEmailCopyrightRingtone;

 @NonNull
 public final TextInputEditText edtLegalNameCopyrightRingtone;

 @NonNull
 public final TextInputEditText edtNameCopyrightRingtone;

 @NonNull
 public final TextInputEditText edtUrlCopyrightRingtone;

 @NonNull
 public final ProgressBar progressBarCopyrightRingtone;

 @NonNull
 public final TextInputLayout tilDescribeCopyrightRingtone;

 @NonNull
 public final TextInputLayout tilEmailCopyrightRingtone;

 @NonNull
 public final TextInputLayout tilLegalNameCopyrightRingtone;

 @NonNull
 public final TextInputLayout tilLocationCopyrightRingtone;

 @NonNull
 public final TextInputLayout tilNameCopyrightRingtone;

 /**
  * Exposed as a binding object, so callers work with the toolbar through
  * ToolbarRingtoneAndWallpaperBinding rather than a raw View.
  */
 @NonNull
 public final ToolbarRingtoneAndWallpaperBinding toolbarCopyrightRingtone;

 /**
  * CustomTextView is found like any other view; a view of another class under this ID would raise
  * ClassCastException in bind.
  */
 @NonNull
 public final CustomTextView tvSendCopyrightRingtone;

 @NonNull
 public final CustomTextView tvTittleCopyrightRingtone;

 /**
  * The private constructor only stores references. Callers reach it through bind, which passes it
  * only non-null lookup results.
  */
 private FragmentCopyrightRingtoneBinding(@NonNull ConstraintLayout rootView,
     @NonNull TextInputEditText edtDescribeCopyrightRingtone,
     @NonNull TextInputEditText edtEmailCopyrightRingtone,
     @NonNull TextInputEditText edtLegalNameCopyrightRingtone,
     @NonNull TextInputEditText edtNameCopyrightRingtone,
     @NonNull TextInputEditText edtUrlCopyrightRingtone,
     @NonNull ProgressBar progressBarCopyrightRingtone,
     @NonNull TextInputLayout tilDescribeCopyrightRingtone,
     @NonNull TextInputLayout tilEmailCopyrightRingtone,
     @NonNull TextInputLayout tilLegalNameCopyrightRingtone,
     @NonNull TextInputLayout tilLocationCopyrightRingtone,
     @NonNull TextInputLayout tilNameCopyrightRingtone,
     @NonNull ToolbarRingtoneAndWallpaperBinding toolbarCopyrightRingtone,
     @NonNull CustomTextView tvSendCopyrightRingtone,
     @NonNull CustomTextView tvTittleCopyrightRingtone) {
   this.rootView = rootView;
   this.edtDescribeCopyrightRingtone = edtDescribeCopyrightRingtone;
   this.edtEmailCopyrightRingtone = edtEmailCopyrightRingtone;
   this.edtLegalNameCopyrightRingtone = edtLegalNameCopyrightRingtone;
   this.edtNameCopyrightRingtone = edtNameCopyrightRingtone;
   this.edtUrlCopyrightRingtone = edtUrlCopyrightRingtone;
   this.progressBarCopyrightRingtone = progressBarCopyrightRingtone;
   this.tilDescribeCopyrightRingtone = tilDescribeCopyrightRingtone;
   this.tilEmailCopyrightRingtone = tilEmailCopyrightRingtone;
   this.tilLegalNameCopyrightRingtone = tilLegalNameCopyrightRingtone;
   this.tilLocationCopyrightRingtone = tilLocationCopyrightRingtone;
   this.tilNameCopyrightRingtone = tilNameCopyrightRingtone;
   this.toolbarCopyrightRingtone = toolbarCopyrightRingtone;
   this.tvSendCopyrightRingtone = tvSendCopyrightRingtone;
   this.tvTittleCopyrightRingtone = tvTittleCopyrightRingtone;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentCopyrightRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
   // Inflates with no parent, so layout parameters written on the layout's top view are not
   // applied until it is added to a container.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentCopyrightRingtoneBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Passing false keeps the inflated top view as the return value. Attaching is done afterwards
   // only when requested, and then parent must not be null.
   View root = inflater.inflate(R.layout.fragment_copyright_ringtone, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentCopyrightRingtoneBinding bind(@NonNull View rootView) {
   int id;
   // The labelled block lets any failed lookup jump straight to the error path. id is set before
   // each search, so after a break it still holds the failing ID, for example
   // tilEmailCopyrightRingtone if that view is absent, even when later views are present.
   missingId: {
     id = R.id.edtDescribeCopyrightRingtone;
     TextInputEditText edtDescribeCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (edtDescribeCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.edtEmailCopyrightRingtone;
     TextInputEditText edtEmailCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (edtEmailCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.edtLegalNameCopyrightRingtone;
     TextInputEditText edtLegalNameCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (edtLegalNameCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.edtNameCopyrightRingtone;
     TextInputEditText edtNameCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (edtNameCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.edtUrlCopyrightRingtone;
     TextInputEditText edtUrlCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (edtUrlCopyrightRingtone == null) {
       break missingId;
     }

     // Search order follows field declaration, not screen position: edit texts, progress bar,
     // input layouts, toolbar, then the two text views.
     id = R.id.progressBarCopyrightRingtone;
     ProgressBar progressBarCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (progressBarCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.tilDescribeCopyrightRingtone;
     TextInputLayout tilDescribeCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (tilDescribeCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.tilEmailCopyrightRingtone;
     TextInputLayout tilEmailCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (tilEmailCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.tilLegalNameCopyrightRingtone;
     TextInputLayout tilLegalNameCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (tilLegalNameCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.tilLocationCopyrightRingtone;
     TextInputLayout tilLocationCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (tilLocationCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.tilNameCopyrightRingtone;
     TextInputLayout tilNameCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (tilNameCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.toolbarCopyrightRingtone;
     View toolbarCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (toolbarCopyrightRingtone == null) {
       break missingId;
     }
     // The toolbar view is wrapped in its nested binding at once, so an exception from that call
     // leaves this method before tvSendCopyrightRingtone is checked.
     ToolbarRingtoneAndWallpaperBinding binding_toolbarCopyrightRingtone = ToolbarRingtoneAndWallpaperBinding.bind(toolbarCopyrightRingtone);

     id = R.id.tvSendCopyrightRingtone;
     CustomTextView tvSendCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (tvSendCopyrightRingtone == null) {
       break missingId;
     }

     id = R.id.tvTittleCopyrightRingtone;
     CustomTextView tvTittleCopyrightRingtone = ViewBindings.findChildViewById(rootView, id);
     if (tvTittleCopyrightRingtone == null) {
       break missingId;
     }

     // Reached only when all fourteen lookups succeed. The cast fails with ClassCastException if
     // the layout's top view is not a ConstraintLayout.
     return new FragmentCopyrightRingtoneBinding((ConstraintLayout) rootView,
         edtDescribeCopyrightRingtone, edtEmailCopyrightRingtone, edtLegalNameCopyrightRingtone,
         edtNameCopyrightRingtone, edtUrlCopyrightRingtone, progressBarCopyrightRingtone,
         tilDescribeCopyrightRingtone, tilEmailCopyrightRingtone, tilLegalNameCopyrightRingtone,
         tilLocationCopyrightRingtone, tilNameCopyrightRingtone, binding_toolbarCopyrightRingtone,
         tvSendCopyrightRingtone, tvTittleCopyrightRingtone);
   }
   // getResourceName gives the readable package:type/entry form of the failing ID for the
   // exception text.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
