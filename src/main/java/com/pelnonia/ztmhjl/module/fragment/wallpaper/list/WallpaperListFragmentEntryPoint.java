package com.pelnonia.ztmhjl.module.fragment.wallpaper.list;

/**
 * Entry point of the wallpaper list fragment. Declares no members.
 */
public interface WallpaperListFragmentEntryPoint {
}
