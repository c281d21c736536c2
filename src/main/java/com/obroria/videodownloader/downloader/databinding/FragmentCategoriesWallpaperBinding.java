/*
 * Binds the fragment_categories_wallpaper layout under a root LinearLayout. It holds ten included
 * views, each wrapped in its own LoadingItemCategoryWallpaperBinding, plus a ScrollView, a
 * LinearLayout, a RecyclerView, a ShimmerFrameLayout and a toolbar binding. Either inflate
 * overload produces the view tree and passes it to bind. bind checks each ID in a fixed order,
 * binds nested views as it goes, and builds the object only once all fifteen children are found.
 * The first absent view stops the process with a NullPointerException that names its resource.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.videodownloader.downloader.R;

/**
 * Instances come only from bind, since the constructor is private, and each one is tied to a
 * single inflated tree.
 */
public final class FragmentCategoriesWallpaperBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 /**
  * The ten itemLoading fields hold nested bindings rather than raw views. Each is created by
  * LoadingItemCategoryWallpaperBinding.bind on the view found for its ID.
  */
 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading1;

 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading10;

 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading2;

 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading3;

 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading4;

 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading5;

 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading6;

 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading7;

 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading8;

 @NonNull
 public final LoadingItemCategoryWallpaperBinding itemLoading9;

 /**
  * Typed as ScrollView because bind assigns the lookup result to that type. A view of another
  * class under this ID fails with ClassCastException instead of returning null.
  */
 @NonNull
 public final ScrollView layoutLoadingCategoriesWallpaper;

 @NonNull
 public final LinearLayout layoutNoResourceCategoriesWallpaper;

 @NonNull
 public final RecyclerView rcvCategoriesWallpaper;

 @NonNull
 public final ShimmerFrameLayout shimmerCategoriesWallpaper;

 @NonNull
 public final ToolbarRingtoneAndWallpaperBinding toolbarCategoryWallpaper;

 private FragmentCategoriesWallpaperBinding(@NonNull LinearLayout rootView,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading1,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading10,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading2,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading3,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading4,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading5,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading6,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading7,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading8,
     @NonNull LoadingItemCategoryWallpaperBinding itemLoading9,
     @NonNull ScrollView layoutLoadingCategoriesWallpaper,
     @NonNull LinearLayout layoutNoResourceCategoriesWallpaper,
     @NonNull RecyclerView rcvCategoriesWallpaper,
     @NonNull ShimmerFrameLayout shimmerCategoriesWallpaper,
     @NonNull ToolbarRingtoneAndWallpaperBinding toolbarCategoryWallpaper) {
   this.rootView = rootView;
   this.itemLoading1 = itemLoading1;
   this.itemLoading10 = itemLoading10;
   this.itemLoading2 = itemLoading2;
   this.itemLoading3 = itemLoading3;
   this.itemLoading4 = itemLoading4;
   this.itemLoading5 = itemLoading5;
   this.itemLoading6 = itemLoading6;
   this.itemLoading7 = itemLoading7;
   this.itemLoading8 = itemLoading8;
   this.itemLoading9 = itemLoading9;
   this.layoutLoadingCategoriesWallpaper = layoutLoadingCategoriesWallpaper;
   this.layoutNoResourceCategoriesWallpaper = layoutNoResourceCategoriesWallpaper;
   this.rcvCategoriesWallpaper = rcvCategoriesWallpaper;
   this.shimmerCategoriesWallpaper = shimmerCategoriesWallpaper;
   this.toolbarCategoryWallpaper = toolbarCategoryWallpaper;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   // Returns the same LinearLayout that bind cast, narrowing the ViewBinding return type so
   // callers need no cast.
   return rootView;
 }

 @NonNull
 public static FragmentCategoriesWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
   // Inflates with no parent and no attachment, so the layout parameters declared on the top view
   // are not applied until it is placed in a container.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentCategoriesWallpaperBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflating with attachToRoot false returns the layout's top view itself rather than parent.
   // The manual addView then attaches it when asked, which needs a non-null parent.
   View root = inflater.inflate(R.layout.fragment_categories_wallpaper, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentCategoriesWallpaperBinding bind(@NonNull View rootView) {
   int id;
   // Lookups run in field-declaration order: 1, 10, then 2 through 9, then the remaining views. If
   // both itemLoading10 and itemLoading2 are absent, the break happens at itemLoading10 and only
   // that ID is reported, because id holds the last value assigned before the break.
   missingId: {
     id = R.id.itemLoading1;
     View itemLoading1 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading1 == null) {
       break missingId;
     }
     // Each nested bind runs right after its view is found and before the next lookup. An
     // exception raised inside it therefore propagates out of this method ahead of any later ID
     // checks.
     LoadingItemCategoryWallpaperBinding binding_itemLoading1 = LoadingItemCategoryWallpaperBinding.bind(itemLoading1);

     id = R.id.itemLoading10;
     View itemLoading10 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading10 == null) {
       break missingId;
     }
     LoadingItemCategoryWallpaperBinding binding_itemLoading10 = LoadingItemCategoryWallpaperBinding.bind(itemLoading10);

     id = R.id.itemLoading2;
     View itemLoading2 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading2 == null) {
       break missingId;
     }
     LoadingItemCategoryWallpaperBinding binding_itemLoading2 = LoadingItemCategoryWallpaperBinding.bind(itemLoading2);

     id = R.id.itemLoading3;
     View itemLoading3 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading3 == null) {
       break missingId;
     }
     LoadingItemCategoryWallpaperBinding binding_itemLoading3 = LoadingItemCategoryWallpaperBinding.bind(itemLoading3);

     id = R.id.itemLoading4;
     View itemLoading4 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading4 == null) {
       break missingId;
     }
     LoadingItemCategoryWallpaperBinding binding_itemLoading4 = LoadingItemCategoryWallpaperBinding.bind(itemLoading4);

     id = R.id.itemLoading5;
     View itemLoading5 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading5 == null) {
       break missingId;
     }
     LoadingItemCategoryWallpaperBinding binding_itemLoading5 = LoadingItemCategoryWallpaperBinding.bind(itemLoading5);

     id = R.id.itemLoading6;
     View itemLoading6 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading6 == null) {
       break missingId;
     }
     LoadingItemCategoryWallpaperBinding binding_itemLoading6 = LoadingItemCategoryWallpaperBinding.bind(itemLoading6);

     id = R.id.itemLoading7;
     View itemLoading7 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading7 == null) {
       break missingId;
     }
     LoadingItemCategoryWallpaperBinding binding_itemLoading7 = LoadingItemCategoryWallpaperBinding.bind(itemLoading7);

     id = R.id.itemLoading8;
     View itemLoading8 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading8 == null) {
       break missingId;
     }
     LoadingItemCategoryWallpaperBinding binding_itemLoading8 = LoadingItemCategoryWallpaperBinding.bind(itemLoading8);

     id = R.id.itemLoading9;
     View itemLoading9 = ViewBindings.findChildViewById(rootView, id);
     if (itemLoading9 == null) {
       break missingId;
     }
     LoadingItemCategoryWallpaperBinding binding_itemLoading9 = LoadingItemCategoryWallpaperBinding.bind(itemLoading9);

     // From here the found views are kept as they are, except the toolbar, whose view is also
     // wrapped by a nested bind below.
     id = R.id.layoutLoadingCategoriesWallpaper;
     ScrollView layoutLoadingCategoriesWallpaper = ViewBindings.findChildViewById(rootView, id);
     if (layoutLoadingCategoriesWallpaper == null) {
       break missingId;
     }

     id = R.id.layoutNoResourceCategoriesWallpaper;
     LinearLayout layoutNoResourceCategoriesWallpaper = ViewBindings.findChildViewById(rootView, id);
     if (layoutNoResourceCategoriesWallpaper == null) {
       break missingId;
     }

     id = R.id.rcvCategoriesWallpaper;
     RecyclerView rcvCategoriesWallpaper = ViewBindings.findChildViewById(rootView, id);
     if (rcvCategoriesWallpaper == null) {
       break missingId;
     }

     id = R.id.shimmerCategoriesWallpaper;
     ShimmerFrameLayout shimmerCategoriesWallpaper = ViewBindings.findChildViewById(rootView, id);
     if (shimmerCategoriesWallpaper == null) {
       break missingId;
     }

     id = R.id.toolbarCategoryWallpaper;
     View toolbarCategoryWallpaper = ViewBindings.findChildViewById(rootView, id);
     if (toolbarCategoryWallpaper == null) {
       break missingId;
     }
     // The nested bind is given the found toolbar view rather than rootView.
     ToolbarRingtoneAndWallpaperBinding binding_toolbarCategoryWallpaper = ToolbarRingtoneAndWallpaperBinding.bind(toolbarCategoryWallpaper);

     // Arguments must follow the constructor's parameter order. Ten of them share the type
     // LoadingItemCategoryWallpaperBinding, so swapping two would still compile but store the
     // wrong binding in a field.
     return new FragmentCategoriesWallpaperBinding((LinearLayout) rootView,
         binding_itemLoading1, binding_itemLoading10, binding_itemLoading2, binding_itemLoading3,
         binding_itemLoading4, binding_itemLoading5, binding_itemLoading6, binding_itemLoading7,
         binding_itemLoading8, binding_itemLoading9, layoutLoadingCategoriesWallpaper,
         layoutNoResourceCategoriesWallpaper, rcvCategoriesWallpaper, shimmerCategoriesWallpaper,
         binding_toolbarCategoryWallpaper);
   }
   // getResourceName converts the failing numeric ID to its package:type/entry name so the message
   // identifies the view. This line is reached only through a break from the block above.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
