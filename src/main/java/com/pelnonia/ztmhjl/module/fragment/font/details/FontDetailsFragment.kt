/*
 * Shows a font's details and, once the user has watched an ad, asks for storage permission and
 * downloads the font file into the public Downloads folder. The layout is bound to the view model
 * and to this fragment. requestStoragePermission picks the permission by SDK level and waits for
 * the permission callback. It then dismisses the loading dialog, gets the download URL for the
 * view model's current font from OssFontDownloader, and calls downloadFont. downloadFont fetches
 * the file on the IO dispatcher and asks the media scanner to index it. It reports the result
 * through callbacks, which show a toast for success or failure.
 */
package com.pelnonia.ztmhjl.module.fragment.font.details

import android.Manifest
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnonia.ztmhjl.data.bean.FontBean
import com.pelnonia.ztmhjl.databinding.FragmentFontDetailsBinding
import com.pelnonia.ztmhjl.utils.downloadFileCoroutine
import com.pelnonia.ztmhjl.utils.HttpClientUtils
import com.pelnonia.ztmhjl.utils.OssFontDownloader
import ads.AdEventTracker
import permission.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dialog.LoadingDialog
import java.io.File

class FontDetailsFragment : Hilt_FontDetailsFragment<FragmentFontDetailsBinding>() {
    private val viewModel: FontDetailsViewModel by viewModels()
    /**
     * Created on first use, so the dialog instance is only obtained when the permission callback
     * first dismisses it.
     */
    val loadingDialog by lazy { LoadingDialog.getInstance(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both variables go to the layout, so its expressions can read fontItem from the view
        // model and call this fragment's public methods.
        binding.viewModel = viewModel
        binding.page = this

        AdEventTracker.loadIntentAd(this, "intent_ad_detail")
        AdEventTracker.loadNativeAd(this, "native_ad_all")
    }

    /**
     * Names the file from the font name plus the extension HttpClientUtils takes from the URL; for
     * example, name Foo and extension ttf give Foo.ttf. It saves the file in the public Downloads
     * folder and passes the File or the caught Exception to the callbacks instead of throwing.
     */
    suspend fun downloadFont(fontUrl: String, fontBean: FontBean, onSuccess: (File) -> Unit, onError: (Exception) -> Unit) {
        try {

            // 下载字体文件
            val targetFileName =
                fontBean.fontName + "." + HttpClientUtils.getFileExtension(fontUrl)
            val downloadDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            // 确保 Fragment 仍附着于 Context，否则抛出异常
            requireContext()
            val targetDir = downloadDir!!
            // The calling coroutine suspends here until the IO-dispatcher download returns, then
            // wraps the returned path in a new File.
            val fontFile = withContext(Dispatchers.IO) {
                File(
                    downloadFileCoroutine(
                        fontUrl, targetFileName, targetDir
                    ).path
                )
            }

            // 通知系统媒体数据库更新
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(fontFile.absolutePath),
                arrayOf(
                    "application/x-font-ttf",
                    "application/x-font-otf"
                )
            ) { _, _ ->
            }

            // Runs right after the scan is requested, without waiting for the empty scan callback.
            onSuccess(fontFile)

        } catch (e: Exception) {
            // Failures from requireContext on a detached fragment, from the download or from the
            // scan request all end here, so callers only see onError.
            onError(e)
        }
    }

    /**
     * When adWatched is false, no permission is requested and only a toast is shown.
     */
    fun requestStoragePermission(adWatched: Boolean) {
        lifecycleScope.launch {
            if (adWatched) {
                // API 30 and above requests MANAGE_EXTERNAL_STORAGE; older versions request
                // WRITE_EXTERNAL_STORAGE.
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }

                PermissionHelper.requestPermission(
                    requireContext(),
                    "下载的字体包保存到设备中，需要存储权限",
                    permission
                ) { deniedPermissions, allGranted ->
                    lifecycleScope.launch {
                        // The dialog is dismissed before the grant check, so it closes whether or
                        // not permission was given.
                        loadingDialog.dismiss()
                        if (!allGranted) {
                            PermissionHelper.showToast(this@FontDetailsFragment, PermissionHelper.DENIED_MESSAGE)
                            return@launch
                        }
                        // fontItem must already hold a font, because the !! here and in the next
                        // call throws if it is empty.
                        val fontUrl = OssFontDownloader.getFontUrl(requireContext(), viewModel.fontItem.value!!)
                        println("下载URL: $fontUrl")
                        downloadFont(fontUrl,
                            viewModel.fontItem.value!!,
                            onSuccess = { file ->
                                // 下载完成后的处理逻辑
                                PermissionHelper.showToast(this@FontDetailsFragment, "下载完成：${file.absolutePath}")
                            },
                            onError = { e ->
                                // 错误处理
                                PermissionHelper.showToast(this@FontDetailsFragment, "下载失败：${e.message}")
                            })

                    }
                }
            } else {
                // 提示用户需要观看视频才能获得权限
                PermissionHelper.showToast(this@FontDetailsFragment, "请看完视频")
            }
        }
    }

}
