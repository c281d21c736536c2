/*
 * Maps Android layout resource ids and view tags to the generated data-binding classes for 34
 * layouts, and gives names for binding variable ids. For a layout id, INTERNAL_LAYOUT_ID_LOOKUP
 * yields a local number from 1 to 34. The switch in getDataBinder uses that number to pick the
 * binding class, after checking the root view's tag against the expected "layout/<name>_0" string.
 * getLayoutId goes the other way, turning a tag back into a layout id through
 * DataBinderLayoutTags, and convertBrIdToString reads BrIdLookup. All tables are filled once in
 * static initializers and only read afterwards, while collectDependencies lists the mappers of six
 * other packages.
 */
package com.obroria.videodownloader.downloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.videodownloader.downloader.databinding.ActivityMainBindingImpl;
import com.obroria.videodownloader.downloader.databinding.ActivityPolicyBindingImpl;
import com.obroria.videodownloader.downloader.databinding.BannerInlineWallpaperBindingImpl;
import com.obroria.videodownloader.downloader.databinding.DialogDeniedPermissionBindingImpl;
import com.obroria.videodownloader.downloader.databinding.DialogEditBookmarkBindingImpl;
import com.obroria.videodownloader.downloader.databinding.DialogErrorBillingBindingImpl;
import com.obroria.videodownloader.downloader.databinding.DialogFilePrivateBindingImpl;
import com.obroria.videodownloader.downloader.databinding.DialogLincenseBindingImpl;
import com.obroria.videodownloader.downloader.databinding.DialogPermissionRingtoneBindingImpl;
import com.obroria.videodownloader.downloader.databinding.DialogPurchaseBindingImpl;
import com.obroria.videodownloader.downloader.databinding.DialogSetAsWallpaperBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentAllVideoBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentBookmarkBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentBrowserBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentDownloadHistoryBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentEmptyBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentHistoryBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentMainBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentMediaBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentPlayerBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentPrivateFolderBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentSetPinBindingImpl;
import com.obroria.videodownloader.downloader.databinding.FragmentVideosBindingImpl;
import com.obroria.videodownloader.downloader.databinding.ItemCategoriesRingtoneBindingImpl;
import com.obroria.videodownloader.downloader.databinding.ItemCategoriesWallpaperBindingImpl;
import com.obroria.videodownloader.downloader.databinding.ItemWallpaperBindingImpl;
import com.obroria.videodownloader.downloader.databinding.LayoutPolicyEmptyBindingImpl;
import com.obroria.videodownloader.downloader.databinding.LoadingItemCategoryRingtoneBindingImpl;
import com.obroria.videodownloader.downloader.databinding.LoadingItemCategoryWallpaperBindingImpl;
import com.obroria.videodownloader.downloader.databinding.ViewLoadingAdsBindingImpl;
import com.obroria.videodownloader.downloader.databinding.ViewLoadingBillingBindingImpl;
import com.obroria.videodownloader.downloader.databinding.ViewNativeCpBindingImpl;
import com.obroria.videodownloader.downloader.databinding.ViewSetEmailBindingImpl;
import com.obroria.videodownloader.downloader.databinding.ViewSmallNativeCpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MiscHelpers2;
import unnamed.AppCallbacks;

/**
 * One instance answers every lookup from the same static tables and keeps no per-instance state.
 * Calling any method from any thread therefore reads the same data, and what an instance returns
 * depends only on its arguments and the view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local numbers 1 through 34, one per layout. They must stay distinct
   * and above zero, because getDataBinder treats 0 from the lookup as a layout this mapper does
   * not own. A new layout needs a new constant, a put in the static block below, a case in the
   * switch and a tag entry in DataBinderLayoutTags. If any of these four is missing, that layout
   * either returns null or cannot be found by tag.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPOLICY = 2;

  private static final int LAYOUT_BANNERINLINEWALLPAPER = 3;

  private static final int LAYOUT_DIALOGDENIEDPERMISSION = 4;

  private static final int LAYOUT_DIALOGEDITBOOKMARK = 5;

  private static final int LAYOUT_DIALOGERRORBILLING = 6;

  private static final int LAYOUT_DIALOGFILEPRIVATE = 7;

  private static final int LAYOUT_DIALOGLINCENSE = 8;

  private static final int LAYOUT_DIALOGPERMISSIONRINGTONE = 9;

  private static final int LAYOUT_DIALOGPURCHASE = 10;

  private static final int LAYOUT_DIALOGSETASWALLPAPER = 11;

  private static final int LAYOUT_FRAGMENTALLVIDEO = 12;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 13;

  private static final int LAYOUT_FRAGMENTBROWSER = 14;

  private static final int LAYOUT_FRAGMENTDOWNLOADHISTORY = 15;

  private static final int LAYOUT_FRAGMENTEMPTY = 16;

  private static final int LAYOUT_FRAGMENTHISTORY = 17;

  private static final int LAYOUT_FRAGMENTMAIN = 18;

  private static final int LAYOUT_FRAGMENTMEDIA = 19;

  private static final int LAYOUT_FRAGMENTPLAYER = 20;

  private static final int LAYOUT_FRAGMENTPRIVATEFOLDER = 21;

  private static final int LAYOUT_FRAGMENTSETPIN = 22;

  private static final int LAYOUT_FRAGMENTVIDEOS = 23;

  private static final int LAYOUT_ITEMCATEGORIESRINGTONE = 24;

  private static final int LAYOUT_ITEMCATEGORIESWALLPAPER = 25;

  private static final int LAYOUT_ITEMWALLPAPER = 26;

  private static final int LAYOUT_LAYOUTPOLICYEMPTY = 27;

  private static final int LAYOUT_LOADINGITEMCATEGORYRINGTONE = 28;

  private static final int LAYOUT_LOADINGITEMCATEGORYWALLPAPER = 29;

  private static final int LAYOUT_VIEWLOADINGADS = 30;

  private static final int LAYOUT_VIEWLOADINGBILLING = 31;

  private static final int LAYOUT_VIEWNATIVECP = 32;

  private static final int LAYOUT_VIEWSETEMAIL = 33;

  private static final int LAYOUT_VIEWSMALLNATIVECP = 34;

  /**
   * Translates generated R.layout ids, which are large numbers, into the small local constants so
   * the switch can use them. The capacity of 34 equals the number of puts below and is only a
   * sizing hint, since SparseIntArray grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Keys are R.layout ids and values are local constants. If a layout is missing here,
    // getDataBinder returns null for it even if the switch still has a case for it, because the
    // case is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.banner_inline_wallpaper, LAYOUT_BANNERINLINEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.dialog_denied_permission, LAYOUT_DIALOGDENIEDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.dialog_edit_bookmark, LAYOUT_DIALOGEDITBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.dialog_error_billing, LAYOUT_DIALOGERRORBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.dialog_file_private, LAYOUT_DIALOGFILEPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.dialog_lincense, LAYOUT_DIALOGLINCENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.dialog_permission_ringtone, LAYOUT_DIALOGPERMISSIONRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.dialog_set_as_wallpaper, LAYOUT_DIALOGSETASWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_all_video, LAYOUT_FRAGMENTALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_download_history, LAYOUT_FRAGMENTDOWNLOADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_private_folder, LAYOUT_FRAGMENTPRIVATEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_set_pin, LAYOUT_FRAGMENTSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.item_categories_ringtone, LAYOUT_ITEMCATEGORIESRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.item_categories_wallpaper, LAYOUT_ITEMCATEGORIESWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.layout_policy_empty, LAYOUT_LAYOUTPOLICYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.loading_item_category_ringtone, LAYOUT_LOADINGITEMCATEGORYRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.loading_item_category_wallpaper, LAYOUT_LOADINGITEMCATEGORYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.view_loading_ads, LAYOUT_VIEWLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.view_loading_billing, LAYOUT_VIEWLOADINGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.view_native_cp, LAYOUT_VIEWNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.view_set_email, LAYOUT_VIEWSETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.videodownloader.downloader.R.layout.view_small_native_cp, LAYOUT_VIEWSMALLNATIVECP);
  }

  /**
   * Builds a new list on every call, holding a fresh instance of each of six mappers from other
   * packages, among them the androidx base-adapters mapper. The capacity of 6 equals the number of
   * adds. The list order is the order of the adds, and none of the instances is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.crossexchange.DataBinderMapperImpl());
    result.add(new com.obroria.billing.library.DataBinderMapperImpl());
    result.add(new com.obroria.designsystem.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    result.add(new ralveza.training.localize.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and an inflated root view into its binding in three steps: translate the id,
   * require a tag, then match the tag to the case. Example: R.layout.fragment_main maps to 18.
   * With tag "layout/fragment_main_0" the method returns a new FragmentMainBindingImpl, but with
   * tag "layout/fragment_media_0" it throws IllegalArgumentException. A layout id that is not
   * among the 34 returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. That is why the local numbers start
    // at 1 and the next test is "> 0": a layout id from another package yields 0 and falls
    // straight through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A null tag throws
      // RuntimeException instead of returning null, so a view of one of these layouts that was
      // inflated without its tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws IllegalArgumentException, and the switch
      // holds a case for each of the 34 values the lookup can produce. So once a local number
      // above zero is found, the method never reaches the return null after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The string literal is on the left of equals. A tag that is some other object or a
          // different string compares false and leads to the throw below instead of a cast error.
          // The "_0" suffix is part of the expected tag and must match the key used in
          // DataBinderLayoutTags character for character.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          // The message is built by MiscHelpers2.concat from the fixed text and the received tag
          // object, so the actual tag is shown to whoever reads the error. The same pattern
          // repeats in every case below, each with its own layout name.
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for activity_policy is invalid. Received: ", tag));
        }
        case  LAYOUT_BANNERINLINEWALLPAPER: {
          if("layout/banner_inline_wallpaper_0".equals(tag)) {
            return new BannerInlineWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for banner_inline_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDENIEDPERMISSION: {
          if("layout/dialog_denied_permission_0".equals(tag)) {
            return new DialogDeniedPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for dialog_denied_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEDITBOOKMARK: {
          if("layout/dialog_edit_bookmark_0".equals(tag)) {
            return new DialogEditBookmarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for dialog_edit_bookmark is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGERRORBILLING: {
          if("layout/dialog_error_billing_0".equals(tag)) {
            return new DialogErrorBillingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for dialog_error_billing is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFILEPRIVATE: {
          if("layout/dialog_file_private_0".equals(tag)) {
            return new DialogFilePrivateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for dialog_file_private is invalid. Received: ", tag));
        }
        // The layout name is used with the same spelling in the resource id, the tag string, the
        // error text and the binding class. Renaming one of them without the others breaks the
        // match in this case.
        case  LAYOUT_DIALOGLINCENSE: {
          if("layout/dialog_lincense_0".equals(tag)) {
            return new DialogLincenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for dialog_lincense is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPERMISSIONRINGTONE: {
          if("layout/dialog_permission_ringtone_0".equals(tag)) {
            return new DialogPermissionRingtoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for dialog_permission_ringtone is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPURCHASE: {
          if("layout/dialog_purchase_0".equals(tag)) {
            return new DialogPurchaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for dialog_purchase is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSETASWALLPAPER: {
          if("layout/dialog_set_as_wallpaper_0".equals(tag)) {
            return new DialogSetAsWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for dialog_set_as_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTALLVIDEO: {
          if("layout/fragment_all_video_0".equals(tag)) {
            return new FragmentAllVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_all_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_bookmark is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_browser is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOWNLOADHISTORY: {
          if("layout/fragment_download_history_0".equals(tag)) {
            return new FragmentDownloadHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_download_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEDIA: {
          if("layout/fragment_media_0".equals(tag)) {
            return new FragmentMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_media is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_player is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRIVATEFOLDER: {
          if("layout/fragment_private_folder_0".equals(tag)) {
            return new FragmentPrivateFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_private_folder is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETPIN: {
          if("layout/fragment_set_pin_0".equals(tag)) {
            return new FragmentSetPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_set_pin is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for fragment_videos is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORIESRINGTONE: {
          if("layout/item_categories_ringtone_0".equals(tag)) {
            return new ItemCategoriesRingtoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for item_categories_ringtone is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORIESWALLPAPER: {
          if("layout/item_categories_wallpaper_0".equals(tag)) {
            return new ItemCategoriesWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for item_categories_wallpaper is invalid. Received: ", tag));
        }
        // The item_ and loading_item_ layouts use the same tag check as the screens and dialogs. A
        // row view reused with a tag from a different layout throws here rather than being bound
        // to the wrong class.
        case  LAYOUT_ITEMWALLPAPER: {
          if("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for item_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPOLICYEMPTY: {
          if("layout/layout_policy_empty_0".equals(tag)) {
            return new LayoutPolicyEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for layout_policy_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_LOADINGITEMCATEGORYRINGTONE: {
          if("layout/loading_item_category_ringtone_0".equals(tag)) {
            return new LoadingItemCategoryRingtoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for loading_item_category_ringtone is invalid. Received: ", tag));
        }
        case  LAYOUT_LOADINGITEMCATEGORYWALLPAPER: {
          if("layout/loading_item_category_wallpaper_0".equals(tag)) {
            return new LoadingItemCategoryWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for loading_item_category_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWLOADINGADS: {
          if("layout/view_loading_ads_0".equals(tag)) {
            return new ViewLoadingAdsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for view_loading_ads is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWLOADINGBILLING: {
          if("layout/view_loading_billing_0".equals(tag)) {
            return new ViewLoadingBillingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for view_loading_billing is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWNATIVECP: {
          if("layout/view_native_cp_0".equals(tag)) {
            return new ViewNativeCpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for view_native_cp is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETEMAIL: {
          if("layout/view_set_email_0".equals(tag)) {
            return new ViewSetEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for view_set_email is invalid. Received: ", tag));
        }
        // This is the last case of the switch, and the thirty-four cases match the thirty-four
        // constants one to one. A constant added without a case here would make this method return
        // null for its layout.
        case  LAYOUT_VIEWSMALLNATIVECP: {
          if("layout/view_small_native_cp_0".equals(tag)) {
            return new ViewSmallNativeCpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MiscHelpers2.concat("The tag for view_small_native_cp is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of the 34 layouts held in
    // INTERNAL_LAYOUT_ID_LOOKUP. A known layout id always returns or throws inside the switch.
    return null;
  }

  /**
   * Returns the R.layout id recorded for a tag, or 0 when there is none. A null tag returns 0
   * before the map is touched. For example, "layout/fragment_videos_0" gives
   * R.layout.fragment_videos, while "layout/fragment_videos_1" or any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderLayoutTags.layoutIdByTag.get(tag);
    // The null check comes before unboxing. Without it, an unknown tag would make the conversion
    // from Integer to int throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null at once.
   * For a known layout id, it reads the first view's tag and throws if that tag is null. In every
   * other path it ends by returning null, so this method never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is examined; the rest of the array is not read, and no check here
      // compares the tag with an expected string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks the id up in BrIdLookup. For example, 0 gives "_all" and 3 gives "vm". SparseArray.get
   * returns null for an id without an entry, such as 4 or -1, so callers receive null rather than
   * an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIdNames.get(localId);
  }

  /**
   * Holds the names of binding variable ids 0 through 3, read only by convertBrIdToString. The
   * array is public, so its contents are reachable from other code as well.
   */
  public static final class BrIdLookup {
    public static final SparseArray<String> brIdNames;

    static {
      // The array is filled in a local variable and assigned to the final field only at the end.
      // The field is therefore set exactly once, with all four entries. The capacity of 4 equals
      // the number of puts.
      SparseArray<String> tmpArray = new SparseArray<String>(4);
      tmpArray.put(0, "_all");
      tmpArray.put(1, "click");
      tmpArray.put(2, "passWordViewModel");
      tmpArray.put(3, "vm");
      brIdNames = tmpArray;
    }
  }

  /**
   * Reverse table of the tag checks in getDataBinder: keys are tag strings and values are R.layout
   * ids, read by getLayoutId. Each key must equal the literal that the matching switch case
   * compares against, or getLayoutId and getDataBinder will disagree about that layout.
   */
  public static final class DataBinderLayoutTags {
    public static final HashMap<String, Integer> layoutIdByTag;

    static {
      // The capacity of 34 is a sizing hint for the 34 tags. Entries go into this local map first,
      // and the public field is assigned only after every call below has run.
      HashMap<String, Integer> tmpLookup = new HashMap<String, Integer>(34);
      // The map is passed to AppCallbacks.putCodes along with runs of layout ids and tag strings.
      // The argument order differs from HashMap.put: one layout id, then the map, then a tag, then
      // alternating id and tag, four layouts per call. The eight calls name 32 layouts, and the
      // two direct puts below name the last two, 34 in all.
      AppCallbacks.putCodes(com.obroria.videodownloader.downloader.R.layout.activity_main, tmpLookup,
                     "layout/activity_main_0", com.obroria.videodownloader.downloader.R.layout.activity_policy, "layout/activity_policy_0", com.obroria.videodownloader.downloader.R.layout.banner_inline_wallpaper, "layout/banner_inline_wallpaper_0",
                     com.obroria.videodownloader.downloader.R.layout.dialog_denied_permission, "layout/dialog_denied_permission_0");
      AppCallbacks.putCodes(com.obroria.videodownloader.downloader.R.layout.dialog_edit_bookmark, tmpLookup,
                        "layout/dialog_edit_bookmark_0", com.obroria.videodownloader.downloader.R.layout.dialog_error_billing, "layout/dialog_error_billing_0", com.obroria.videodownloader.downloader.R.layout.dialog_file_private, "layout/dialog_file_private_0",
                        com.obroria.videodownloader.downloader.R.layout.dialog_lincense, "layout/dialog_lincense_0");
      AppCallbacks.putCodes(com.obroria.videodownloader.downloader.R.layout.dialog_permission_ringtone, tmpLookup,
                        "layout/dialog_permission_ringtone_0", com.obroria.videodownloader.downloader.R.layout.dialog_purchase, "layout/dialog_purchase_0", com.obroria.videodownloader.downloader.R.layout.dialog_set_as_wallpaper,
                        "layout/dialog_set_as_wallpaper_0", com.obroria.videodownloader.downloader.R.layout.fragment_all_video, "layout/fragment_all_video_0");
      AppCallbacks.putCodes(com.obroria.videodownloader.downloader.R.layout.fragment_bookmark, tmpLookup,
                        "layout/fragment_bookmark_0", com.obroria.videodownloader.downloader.R.layout.fragment_browser, "layout/fragment_browser_0", com.obroria.videodownloader.downloader.R.layout.fragment_download_history,
                        "layout/fragment_download_history_0", com.obroria.videodownloader.downloader.R.layout.fragment_empty, "layout/fragment_empty_0");
      AppCallbacks.putCodes(com.obroria.videodownloader.downloader.R.layout.fragment_history, tmpLookup,
                        "layout/fragment_history_0", com.obroria.videodownloader.downloader.R.layout.fragment_main, "layout/fragment_main_0", com.obroria.videodownloader.downloader.R.layout.fragment_media,
                        "layout/fragment_media_0", com.obroria.videodownloader.downloader.R.layout.fragment_player, "layout/fragment_player_0");
      AppCallbacks.putCodes(com.obroria.videodownloader.downloader.R.layout.fragment_private_folder, tmpLookup,
                        "layout/fragment_private_folder_0", com.obroria.videodownloader.downloader.R.layout.fragment_set_pin, "layout/fragment_set_pin_0", com.obroria.videodownloader.downloader.R.layout.fragment_videos,
                        "layout/fragment_videos_0", com.obroria.videodownloader.downloader.R.layout.item_categories_ringtone, "layout/item_categories_ringtone_0");
      AppCallbacks.putCodes(com.obroria.videodownloader.downloader.R.layout.item_categories_wallpaper, tmpLookup,
                        "layout/item_categories_wallpaper_0", com.obroria.videodownloader.downloader.R.layout.item_wallpaper, "layout/item_wallpaper_0", com.obroria.videodownloader.downloader.R.layout.layout_policy_empty,
                        "layout/layout_policy_empty_0", com.obroria.videodownloader.downloader.R.layout.loading_item_category_ringtone, "layout/loading_item_category_ringtone_0");
      AppCallbacks.putCodes(com.obroria.videodownloader.downloader.R.layout.loading_item_category_wallpaper, tmpLookup,
                        "layout/loading_item_category_wallpaper_0", com.obroria.videodownloader.downloader.R.layout.view_loading_ads, "layout/view_loading_ads_0", com.obroria.videodownloader.downloader.R.layout.view_loading_billing,
                        "layout/view_loading_billing_0", com.obroria.videodownloader.downloader.R.layout.view_native_cp, "layout/view_native_cp_0");
      // The direct puts take the tag as the key and the layout id as the value. That is the
      // reverse of the id-then-tag order in the putCodes calls above, so take care when moving an
      // entry between the two forms.
      tmpLookup.put("layout/view_set_email_0", com.obroria.videodownloader.downloader.R.layout.view_set_email);
      tmpLookup.put("layout/view_small_native_cp_0", com.obroria.videodownloader.downloader.R.layout.view_small_native_cp);
      // Published only after every layout has been handed over, so a reader of layoutIdByTag sees
      // the map as the static block left it.
      layoutIdByTag = tmpLookup;
    }
  }
}
