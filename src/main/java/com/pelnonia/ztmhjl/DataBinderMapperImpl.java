/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for
 * eighteen layouts, and answers the reverse lookups from tag to layout id and from variable id to
 * name. A static block fills INTERNAL_LAYOUT_ID_LOOKUP once, translating each R.layout id into a
 * local number from 1 to 18. getDataBinder switches on that number, checks the root view's tag and
 * constructs the matching *BindingImpl. Layout keys and variable names come from
 * DataBindingLayouts and DataBindingVariables, and collectDependencies returns two further mappers
 * that resolve their own modules.
 */
package com.pelnonia.ztmhjl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.databinding.ActivityMainBindingImpl;
import com.pelnonia.ztmhjl.databinding.DialogLoadingBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentBannerBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentFontBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentFontDetailsBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentKeyboardBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentKeyboardDetailBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentKeyboardListBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentKeyboardShowBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentMineBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentSystemSettingBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentWallpaperBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentWallpaperDetailBindingImpl;
import com.pelnonia.ztmhjl.databinding.FragmentWallpaperListBindingImpl;
import com.pelnonia.ztmhjl.databinding.ItemFontBindingImpl;
import com.pelnonia.ztmhjl.databinding.ItemKeyboardTypeBindingImpl;
import com.pelnonia.ztmhjl.databinding.ItemWallpaperBindingImpl;
import com.pelnonia.ztmhjl.databinding.ItemWallpaperTypeBindingImpl;

import app.di.DataBindingVariables;
import app.di.DataBindingLayouts;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts"; each constant must stay unique and positive, and needs both a put
   * in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGLOADING = 2;

  private static final int LAYOUT_FRAGMENTBANNER = 3;

  private static final int LAYOUT_FRAGMENTFONT = 4;

  private static final int LAYOUT_FRAGMENTFONTDETAILS = 5;

  private static final int LAYOUT_FRAGMENTKEYBOARD = 6;

  private static final int LAYOUT_FRAGMENTKEYBOARDDETAIL = 7;

  private static final int LAYOUT_FRAGMENTKEYBOARDLIST = 8;

  private static final int LAYOUT_FRAGMENTKEYBOARDSHOW = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTSYSTEMSETTING = 11;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 12;

  private static final int LAYOUT_FRAGMENTWALLPAPERDETAIL = 13;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 14;

  private static final int LAYOUT_ITEMFONT = 15;

  private static final int LAYOUT_ITEMKEYBOARDTYPE = 16;

  private static final int LAYOUT_ITEMWALLPAPER = 17;

  private static final int LAYOUT_ITEMWALLPAPERTYPE = 18;

  /**
   * Keys are R.layout ids and values are the local constants above; the initial capacity of 18
   * matches the eighteen put calls, so filling it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout put here without a matching case in getDataBinder would pass the greater-than-zero
    // test, fall out of the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_font, LAYOUT_FRAGMENTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_font_details, LAYOUT_FRAGMENTFONTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_keyboard, LAYOUT_FRAGMENTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_keyboard_detail, LAYOUT_FRAGMENTKEYBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_keyboard_list, LAYOUT_FRAGMENTKEYBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_keyboard_show, LAYOUT_FRAGMENTKEYBOARDSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_system_setting, LAYOUT_FRAGMENTSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_wallpaper_detail, LAYOUT_FRAGMENTWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.fragment_wallpaper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.item_keyboard_type, LAYOUT_ITEMKEYBOARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnonia.ztmhjl.R.layout.item_wallpaper_type, LAYOUT_ITEMWALLPAPERTYPE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0 and skips straight to the null return. For example,
    // R.layout.item_font reads as 15, the switch picks LAYOUT_ITEMFONT and, if the tag equals
    // "layout/item_font_0", a new ItemFontBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for recognised layouts; an untagged root fails with a
      // RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag ending in _0 and otherwise throws
      // IllegalArgumentException with the received tag, so a root from a different layout fails
      // here instead of being handed to the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONT: {
          if ("layout/fragment_font_0".equals(tag)) {
            return new FragmentFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTDETAILS: {
          if ("layout/fragment_font_details_0".equals(tag)) {
            return new FragmentFontDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARD: {
          if ("layout/fragment_keyboard_0".equals(tag)) {
            return new FragmentKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARDDETAIL: {
          if ("layout/fragment_keyboard_detail_0".equals(tag)) {
            return new FragmentKeyboardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARDLIST: {
          if ("layout/fragment_keyboard_list_0".equals(tag)) {
            return new FragmentKeyboardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARDSHOW: {
          if ("layout/fragment_keyboard_show_0".equals(tag)) {
            return new FragmentKeyboardShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMSETTING: {
          if ("layout/fragment_system_setting_0".equals(tag)) {
            return new FragmentSystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERDETAIL: {
          if ("layout/fragment_wallpaper_detail_0".equals(tag)) {
            return new FragmentWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERLIST: {
          if ("layout/fragment_wallpaper_list_0".equals(tag)) {
            return new FragmentWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONT: {
          if ("layout/item_font_0".equals(tag)) {
            return new ItemFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYBOARDTYPE: {
          if ("layout/item_keyboard_type_0".equals(tag)) {
            return new ItemKeyboardTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERTYPE: {
          if ("layout/item_wallpaper_type_0".equals(tag)) {
            return new ItemWallpaperTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every one of the eighteen known values
    // either returns or throws inside the switch.
    return null;
  }

  /**
   * Never constructs a binding: it returns null for a null or empty array and for every layout id,
   * and its only other effect is the tag check on views[0] for a known id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] below cannot index an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag to a layout id through DataBindingLayouts.layoutKeys, casting the result
   * to Integer and returning 0 when the tag is null or the lookup gives null.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Null is answered before the lookup, so it is never used as a key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) DataBindingLayouts.layoutKeys.get(tag);
    // Unboxing happens only after the null test, which avoids a NullPointerException for tags with
    // no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the String stored for a variable id in DataBindingVariables.variableNames with no
   * fallback, unlike getLayoutId; whatever the lookup yields for an id it lacks is returned
   * unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, holding one new mapper from the data-binding base-adapters
   * library and one from com.cookie.base; the capacity of 2 matches these two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cookie.base.DataBinderMapperImpl());
    return result;
  }
}
