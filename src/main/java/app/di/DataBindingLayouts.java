/*
 * Builds a fixed lookup table from layout tag strings to layout resource ids, filled once in the
 * static block when the class is first loaded. Each key is the layout's path plus a "_0" suffix
 * and maps to the matching R.layout id, for example "layout/item_font_0" to R.layout.item_font.
 */
package app.di;

import com.pelnonia.ztmhjl.R;

import java.util.HashMap;

public abstract class DataBindingLayouts {
    /**
     * Raw HashMap sized for the eighteen entries below; it is public and mutable, so an entry
     * added or removed anywhere changes lookups for every caller.
     */
    public static final HashMap layoutKeys = new HashMap(18);
    static {
        layoutKeys.put("layout/activity_main_0", R.layout.activity_main);
        layoutKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
        layoutKeys.put("layout/fragment_banner_0", R.layout.fragment_banner);
        layoutKeys.put("layout/fragment_font_0", R.layout.fragment_font);
        layoutKeys.put("layout/fragment_font_details_0", R.layout.fragment_font_details);
        layoutKeys.put("layout/fragment_keyboard_0", R.layout.fragment_keyboard);
        layoutKeys.put("layout/fragment_keyboard_detail_0", R.layout.fragment_keyboard_detail);
        layoutKeys.put("layout/fragment_keyboard_list_0", R.layout.fragment_keyboard_list);
        layoutKeys.put("layout/fragment_keyboard_show_0", R.layout.fragment_keyboard_show);
        layoutKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
        layoutKeys.put("layout/fragment_system_setting_0", R.layout.fragment_system_setting);
        layoutKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
        layoutKeys.put("layout/fragment_wallpaper_detail_0", R.layout.fragment_wallpaper_detail);
        layoutKeys.put("layout/fragment_wallpaper_list_0", R.layout.fragment_wallpaper_list);
        layoutKeys.put("layout/item_font_0", R.layout.item_font);
        layoutKeys.put("layout/item_keyboard_type_0", R.layout.item_keyboard_type);
        layoutKeys.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
        layoutKeys.put("layout/item_wallpaper_type_0", R.layout.item_wallpaper_type);
    }
}
