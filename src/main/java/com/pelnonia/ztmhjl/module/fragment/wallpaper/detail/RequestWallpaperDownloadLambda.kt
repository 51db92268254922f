/*
 * Gates the download behind the unlocked flag, then loaded data, then write-storage permission,
 * and only then calls fragment.downloadWallpaper(); each failed gate just shows a toast.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import android.Manifest
import permission.PermissionHelper

class RequestWallpaperDownloadLambda(
    private val unlocked: Boolean, private val fragment: WallpaperDetailItemFragment
) {
    suspend operator fun invoke() {
        if (unlocked) {
            // Checked before asking permission, since the download dereferences data with !!.
            if (fragment.viewModel.data.value == null) {
                PermissionHelper.showToast(fragment, "壁纸正在准备中，请稍后再试")
                return
            }
            PermissionHelper.doIfStoragePermissionAllowed(
                fragment.requireContext(),
                "下载壁纸到设备，需要存储权限",
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) {
                fragment.downloadWallpaper()
            }
        } else PermissionHelper.showToast(fragment, "请看完视频")
    }
}
