package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail;

/**
 * WallpaperDetailItemFragment 的注入入口，由 Hilt 生成的组件实现。
 */
public interface WallpaperDetailItemFragmentEntryPoint {
}
