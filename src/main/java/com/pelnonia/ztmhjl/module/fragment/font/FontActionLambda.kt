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
import dialog.LoadingDialog
import java.io.File

// Permission-result callback (denied permissions, granted flag); _caseIndex selects the action.
class FontActionLambda(private val _caseIndex: Int, private val _target: Any?, private val _payload: Any?) : Function2<Any?,Any?,Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // _caseIndex 0 serves BannerStoragePermissionTask, 1 serves FontFragmentStoragePermissionTask
    // and 2 serves the wallpaper detail page. Any other value only shows a toast when the
    // permission was denied.
    when(_caseIndex) {
      0 -> run {
    // p1 holds the denied permissions and p2 the granted flag. The casts throw if the target and
    // payload do not match the case index.
    val permissions = p1 as List<String>
    val granted = p2 as Boolean
    val fragment = _target as BannerFragment
    val fontBean = _payload as FontBean
    // The loading dialog is dismissed before the download starts. The coroutine belongs to the
    // fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
    fragment.lifecycleScope.launch {
        (fragment.layoutManager.value as LoadingDialog).dismiss()
        if (!granted) {
            PermissionHelper.showToast(fragment, PermissionHelper.DENIED_MESSAGE)
            return@launch
        }
        val url = OssFontDownloader.getFontUrl(fragment.requireContext(), fontBean)
        println("下载URL: $url")

        fragment.downloadFont(
            url = url,
            bean = fontBean,
            success = com.pelnonia.ztmhjl.module.fragment.font.BannerCallback(fragment, 2),
            fail = com.pelnonia.ztmhjl.module.fragment.font.BannerCallback(fragment, 3)
        )
    }
  }
      1 -> run {
    val permissions = p1 as List<String>
    val granted = p2 as Boolean
    val fragment = _target as FontFragment
    val fontBean = _payload as FontBean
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
            onSuccess = { com.pelnonia.ztmhjl.module.fragment.font.FontDownloadCallback(fragment, 0).invoke(it) },
            onFailure = { com.pelnonia.ztmhjl.module.fragment.font.FontDownloadCallback(fragment, 1).invoke(it) }
        )
    }
  }
      2 -> run {
    val permissions = p1 as List<String>
    val granted = p2 as Boolean
    val fragment = _target as WallpaperDetailItemFragment
    val callback = _payload as ((File) -> Unit)?
    // This runs on Dispatchers.IO in the fragment's lifecycleScope, so it is cancelled when the
    // fragment is destroyed.
    fragment.lifecycleScope.launch(Dispatchers.IO) {
        DownloadWallpaperLambda(fragment, callback)()
    }
  }
    else -> run {
    val permissions = p1 as List<String>
    val granted = p2 as Boolean
    val perm: String = _target as String
    val context: Context = _payload as Context
    // The toast appears only when the requested permission is among the denied ones.
    if (permissions.contains(perm)) {
        PermissionHelper.showToast(context, PermissionHelper.DENIED_MESSAGE)
    }
  }
    }
    return Unit
  }
}
