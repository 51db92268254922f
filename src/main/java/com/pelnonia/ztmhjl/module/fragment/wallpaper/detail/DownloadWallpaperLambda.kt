/*
 * Downloads the current wallpaper through Glide, copies it into an app-named folder under public
 * DCIM, registers it with the media scanner, then either passes the saved file to onSuccess or
 * toasts its path on the main thread. viewModel.data must already hold a SjbzBean, since every
 * read uses !! and a cast.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bumptech.glide.Glide
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator
import com.pelnonia.ztmhjl.App
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.data.bean.SjbzBean
import permission.PermissionHelper
import java.io.File

class DownloadWallpaperLambda(
    private val fragment: WallpaperDetailItemFragment,
    private val onSuccess: ((file: File) -> Unit)?
) {
    suspend operator fun invoke() {
        PermissionHelper.showToast(fragment, "正在下载壁纸，请稍候")
        // get() blocks the running thread until Glide has the file on disk.
        val file =
            Glide.with(App.appContext).downloadOnly().load((fragment.viewModel.data.value!! as SjbzBean).glideUrl())
                .submit().get()
        val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val destMediaDir = File(downloadPath, fragment.getString(R.string.app_name)).also {
            if (!it.exists()) it.mkdirs()
        }
        val imageUrl = (fragment.viewModel.data.value!! as SjbzBean).url
        // Prefers the URL's last path segment; only a URL without one falls back to its MD5 hash
        // plus .jpg.
        val fileName =
            Uri.parse((fragment.viewModel.data.value!! as SjbzBean).url).lastPathSegment ?: "${
                Md5FileNameGenerator().generate(
                    imageUrl
                )
            }.jpg"
        // Deleting first matters because copyTo without overwrite throws when the target exists.
        val destMediaFile = File(destMediaDir, fileName).also {
            if (it.exists()) it.delete()
        }
        file!!.copyTo(destMediaFile)
        MediaScannerConnection.scanFile(
            App.appContext,
            arrayOf(destMediaFile.path),
            null,
            null
        )
        // With a callback the toast is skipped.
        if (onSuccess != null) {
            onSuccess.invoke(destMediaFile)
        } else {
            val message = "壁纸已经成功下载到:${destMediaFile}"
            // 在主线程上提示
            fragment.activity?.let { activity ->
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
