/*
 * Shows one wallpaper page and offers set-as-home, set-as-lock and download actions. The page's
 * image arrives through the view model's data LiveData and is rendered by
 * WallpaperDetailItemHandler. Each action first checks that data is non-null, and otherwise shows
 * the "still preparing" message. It then fetches the bytes with PictureFetcher on Dispatchers.IO
 * in lifecycleScope and decodes them with a BitmapFactory.Options set to default density. The
 * companion setWallpaper hands the decoded bitmap to WallpaperManager for the given screen flag.
 * The download button's final listener is WallpaperDetailItemClickListener.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import android.Manifest
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import ads.AdEventTracker
import com.bumptech.glide.Glide
import com.pelnonia.ztmhjl.data.bean.SjbzBean
import com.pelnonia.ztmhjl.databinding.ItemWallpaperBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class WallpaperDetailItemFragment :
    Hilt_WallpaperDetailItemFragment<ItemWallpaperBinding>() {
    val viewModel: WallpaperDetailItemViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel

        // Runs on every view creation, so a recreated view requests the "intent_ad_detail" ad
        // again.
        AdEventTracker.loadIntentAd(this, "intent_ad_detail")

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. A new handler
        // with index 0 renders each emitted value.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            WallpaperDetailItemHandler(this, 0).invoke(it)
        })

        binding.settingDownload.setOnClickListener{
            // data is null until the page's load has delivered a wallpaper.
            if (viewModel.data.value != null) {
                PermissionHelper.request(this, {
                    // The fetch, decode and save run on IO. Any exception is caught by runCatching
                    // and reported as a failed download.
                    lifecycleScope.launch(Dispatchers.IO) {
                        runCatching {
                            val byteArray = PictureFetcher.getBytes(
                                (viewModel.data.value as SjbzBean).url
                            )
                            val bitmapFactoryOptions = BitmapFactory.Options()
                            // Marks the source image as 160 dpi, the default density.
                            bitmapFactoryOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT
                            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0,
                                byteArray.size,bitmapFactoryOptions)
                            if(doSaveWallpaper(bitmap, 0)){
                                // Asks the media scanner to index the file that doSaveWallpaper
                                // just wrote.
                                MediaScannerConnection.scanFile(requireContext(),
                                    arrayOf(context!!.cacheDir.absolutePath + "/wallpaper_cache/background0000.jpg"),
                                    arrayOf("image/jpg"),
                                    null)
                                PermissionHelper.showMessage(
                                    this@WallpaperDetailItemFragment,
                                    "壁纸已下载至${context!!.cacheDir.absolutePath}/wallpaper_cache/background0000.jpg"
                                )
                            }else{
                                PermissionHelper.showMessage(
                                    this@WallpaperDetailItemFragment,
                                    "壁纸下载失败"
                                )
                            }
                        }.onFailure {
                            PermissionHelper.showMessage(this@WallpaperDetailItemFragment, "壁纸下载失败")
                        }
                    }
                },{},Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }else{
                PermissionHelper.showMessage(this,"壁纸正在准备中，请稍后再试")
            }
        }
        binding.setHomeScreenWallpaper.setOnClickListener{
            // Both buttons go through the companion setWallpaper, which differs only in the
            // WallpaperManager flag.
            setWallpaper(this, WallpaperManager.FLAG_SYSTEM)
        }
        binding.setLockScreenWallpaper.setOnClickListener{
            setWallpaper(this, WallpaperManager.FLAG_LOCK)
        }
        // Download takes the reward path instead of the listener above: it saves the file under
        // DCIM/<app_name>/ and says where (RequestWallpaperDownloadLambda, DownloadWallpaperLambda).
        binding.settingDownload.setOnClickListener(WallpaperDetailItemClickListener(this, 0))
    }

    /**
     * Writes [bitmap] as a JPEG to cacheDir/wallpaper_cache/background000<index>.jpg, the file the
     * messages above name; false if the bitmap could not be encoded.
     */
    fun doSaveWallpaper(bitmap: Bitmap, index: Int): Boolean {
        // mkdirs does nothing when the folder already exists, so repeated saves reuse it.
        val dir = File(requireContext().cacheDir, "wallpaper_cache")
        dir.mkdirs()
        // use closes the stream even if compress throws, and the result is compress's own success
        // flag. With index 0 the file is background0000.jpg, and each save overwrites it.
        return FileOutputStream(File(dir, "background000$index.jpg")).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    /** Sets the wallpaper for [flag] (WallpaperManager.FLAG_SYSTEM or FLAG_LOCK) off the main thread. */
    fun setWallpaper(flag: Int) {
        // SetWallpaperLambda is invoked inside an IO coroutine tied to the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) { SetWallpaperLambda(this@WallpaperDetailItemFragment, flag)() }
    }

    /** Saves the wallpaper under DCIM/<app_name>/ off the main thread and says where. */
    fun downloadWallpaper() {
        // The null argument is passed straight to DownloadWallpaperLambda, invoked on IO.
        lifecycleScope.launch(Dispatchers.IO) { DownloadWallpaperLambda(this@WallpaperDetailItemFragment, null)() }
    }

    companion object {
        //用于包装在固定的屏幕上装壁纸
        fun setWallpaper(fragment: WallpaperDetailItemFragment, flag: Int) {
            // Same readiness guard as download: with no data yet, nothing is fetched.
            if (fragment.viewModel.data.value != null) {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    // Only an IOException from the fetch is caught here. It shows the failure
                    // message and ends the coroutine early.
                    val byteArray = try {
                        PictureFetcher.getBytes((fragment.viewModel.data.value as SjbzBean).url)
                    } catch (e: IOException) {
                        return@launch PermissionHelper.showMessage(fragment, "设置壁纸失败，请稍后再试")
                    }
                    val bitmapFactoryOptions = BitmapFactory.Options()
                    bitmapFactoryOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT
                    val bitmap = BitmapFactory.decodeByteArray(
                        byteArray, 0, byteArray.size,
                        bitmapFactoryOptions
                    )

                    // The flag overload of setBitmap needs API 24. On older versions the coroutine
                    // ends without setting anything or showing a message.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        val wallpaperManager =
                            WallpaperManager.getInstance(fragment.requireContext())
                        // A null crop rectangle uses the whole bitmap, and true allows the system
                        // to back it up.
                        wallpaperManager.setBitmap(bitmap, null, true, flag)
                        // The fetch may outlast the page, so the message and finish run only while
                        // the fragment is still attached. Success closes the detail screen.
                        if (fragment.isAdded) {
                            PermissionHelper.showMessage(fragment, "壁纸设置成功")

                            fragment.activity?.finish()
                        }
                    }
                }
            } else {
                PermissionHelper.showMessage(fragment, "壁纸正在准备中，请稍后再试")
            }
        }
    }
}
