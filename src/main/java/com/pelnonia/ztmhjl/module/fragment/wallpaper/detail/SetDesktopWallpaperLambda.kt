/*
 * Sets the home-screen wallpaper through fragment.setWallpaper with FLAG_SYSTEM when unlocked;
 * otherwise it only shows a toast.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import android.app.WallpaperManager
import permission.PermissionHelper

class SetDesktopWallpaperLambda(
    private val unlocked: Boolean,
    private val fragment: WallpaperDetailItemFragment
) {
    suspend operator fun invoke() {
        if (unlocked) fragment.setWallpaper(
            WallpaperManager.FLAG_SYSTEM
        )
        else PermissionHelper.showToast(fragment, "请看完视频")
    }
}
