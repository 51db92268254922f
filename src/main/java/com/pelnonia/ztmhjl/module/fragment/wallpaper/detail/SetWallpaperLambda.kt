/*
 * Fetches the current wallpaper file from Glide, streams it into WallpaperManager for the screens
 * named by flag, and toasts the outcome. Any exception, including one from a null data value, is
 * caught and shown as a failure toast with its message.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import android.app.WallpaperManager
import com.bumptech.glide.Glide
import com.pelnonia.ztmhjl.App
import com.pelnonia.ztmhjl.data.bean.SjbzBean
import permission.PermissionHelper
import java.io.BufferedInputStream
import java.io.File

class SetWallpaperLambda(private val fragment: WallpaperDetailItemFragment, private val flag: Int) {
    suspend operator fun invoke() {
        PermissionHelper.showToast(fragment, "正在准备壁纸，请稍候")
        try {
            val file = Glide.with(App.appContext).downloadOnly()
                .load((fragment.viewModel.data.value!! as SjbzBean).glideUrl()).submit().get()

            // use closes the stream after setStream returns, even when it throws.
            BufferedInputStream(file.inputStream(), DEFAULT_BUFFER_SIZE).use { inputStream ->
                if (WallpaperManager.getInstance(App.appContext).setStream(inputStream, null, true, flag) == 0) {
                    PermissionHelper.showToast(fragment, "设置壁纸失败，请稍后再试")
                } else {
                    // Combined or unknown flags, such as FLAG_SYSTEM or FLAG_LOCK together, get
                    // the generic message.
                    val msg = when (flag) {
                        WallpaperManager.FLAG_SYSTEM -> "桌面壁纸设置成功"
                        WallpaperManager.FLAG_LOCK -> "锁屏壁纸设置成功"
                        else -> "壁纸设置成功"
                    }
                    PermissionHelper.showToast(fragment, msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PermissionHelper.showToast(fragment, "设置壁纸失败: ${e.message}")
        }
    }
}
