/*
 * Same gate as the desktop variant but passes FLAG_LOCK, so only the lock-screen wallpaper
 * changes; when locked it just toasts.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import android.app.WallpaperManager
import permission.PermissionHelper

class SetLockWallpaperLambda(
    private val unlocked: Boolean, private val fragment: WallpaperDetailItemFragment
) {
    suspend operator fun invoke() {
        if (unlocked) fragment.setWallpaper(
            WallpaperManager.FLAG_LOCK
        )
        else PermissionHelper.showToast(fragment, "请看完视频")
    }
}
