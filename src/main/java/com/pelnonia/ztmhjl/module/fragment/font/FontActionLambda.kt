package com.pelnonia.ztmhjl.module.fragment.font

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.pelnonia.ztmhjl.data.bean.FontBean
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.DownloadWallpaperLambda
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailItemFragment
import com.pelnonia.ztmhjl.utils.OssFontDownloader
import permission.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

// Permission-result callback (denied permissions, granted flag); kind selects the action.
class FontActionLambda(private val kind: Int, private val target: Any?, private val payload: Any?) : Function2<Any?,Any?,Any?> {
  override fun invoke(denied: Any?, allGranted: Any?): Any? {
    // Kind 0 serves BannerStoragePermissionTask, 1 serves FontFragmentStoragePermissionTask
    // and 2 serves the wallpaper detail page. Any other value only shows a toast when the
    // permission was denied.
    when(kind) {
      0 -> run {
    // The casts throw if the target and payload do not match the kind.
    val permissions = denied as List<String>
    val granted = allGranted as Boolean
    val fragment = target as BannerFragment
    val fontBean = payload as FontBean
    // The loading dialog is dismissed before the download starts. The coroutine belongs to the
    // fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
    fragment.lifecycleScope.launch {
        fragment.loadingDialog.value.dismiss()
        if (!granted) {
            PermissionHelper.showToast(fragment, PermissionHelper.DENIED_MESSAGE)
            return@launch
        }
        val url = OssFontDownloader.getFontUrl(fragment.requireContext(), fontBean)
        println("下载URL: $url")

        fragment.downloadFont(
            url = url,
            bean = fontBean,
            success = BannerCallback(fragment, 2),
            fail = BannerCallback(fragment, 3)
        )
    }
  }
      1 -> run {
    val permissions = denied as List<String>
    val granted = allGranted as Boolean
    val fragment = target as FontFragment
    val fontBean = payload as FontBean
    fragment.lifecycleScope.launch {
        fragment.loadingDialog.dismiss()
        if (!granted) {
            PermissionHelper.showToast(fragment, PermissionHelper.DENIED_MESSAGE)
            return@launch
        }
        val url = OssFontDownloader.getFontUrl(fragment.requireContext(), fontBean)
        println("下载URL: $url")

        fragment.downloadFont(
            url = url,
            font = fontBean,
            onSuccess = { FontDownloadCallback(fragment, 0).invoke(it) },
            onFailure = { FontDownloadCallback(fragment, 1).invoke(it) }
        )
    }
  }
      2 -> run {
    val permissions = denied as List<String>
    val granted = allGranted as Boolean
    val fragment = target as WallpaperDetailItemFragment
    val callback = payload as ((File) -> Unit)?
    // This runs on Dispatchers.IO in the fragment's lifecycleScope, so it is cancelled when the
    // fragment is destroyed.
    fragment.lifecycleScope.launch(Dispatchers.IO) {
        DownloadWallpaperLambda(fragment, callback)()
    }
  }
    else -> run {
    val permissions = denied as List<String>
    val granted = allGranted as Boolean
    val perm: String = target as String
    val context: Context = payload as Context
    // The toast appears only when the requested permission is among the denied ones.
    if (permissions.contains(perm)) {
        PermissionHelper.showToast(context, PermissionHelper.DENIED_MESSAGE)
    }
  }
    }
    return Unit
  }
}
