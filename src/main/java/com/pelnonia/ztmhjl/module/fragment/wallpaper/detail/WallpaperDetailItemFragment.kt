package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import android.Manifest
import android.app.WallpaperManager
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
import ad.AdEventTracker
import com.bumptech.glide.Glide
import com.pelnonia.ztmhjl.databinding.ItemWallpaperBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import permission.PermissionHelper

@AndroidEntryPoint
class WallpaperDetailItemFragment :
    Hilt_WallpaperDetailItemFragment<ItemWallpaperBinding>() {
    private val viewModel: WallpaperDetailItemViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel

        AdEventTracker.track(this, "intent_ad_detail")

        // Observing with viewLifecycleOwner stops image loads once the view is destroyed. data
        // stays null until the view model's fetch posts a result.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            Glide.with(this).load(it).into(binding.wallpaperItemImage)
        })

        binding.settingDownload.setOnClickListener{
            // A null value means the wallpaper has not arrived yet, so the user is told to retry
            // instead of a download starting.
            if (viewModel.data.value != null) {
                PermissionHelper.request(this, {
                    // The fetch, decode and save run on IO. Any exception is caught by runCatching
                    // and ends the job without a message.
                    lifecycleScope.launch(Dispatchers.IO) {
                        runCatching {
                            val byteArray = PictureFragment.getBitmap(
                                viewModel.data.value as String
                            )
                            val bitmapFactoryOptions = BitmapFactory.Options()
                            bitmapFactoryOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT
                            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0,
                                byteArray.size,bitmapFactoryOptions)
                            // The scanned path and the message always name one fixed file,
                            // whichever wallpaper was saved.
                            if(doSaveWallpaper(bitmap, 0)){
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
                        }
                    }
                },{},Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }else{
                PermissionHelper.showMessage(this,"壁纸正在准备中，请稍后再试")
            }
        }
        binding.setHomeScreenWallpaper.setOnClickListener{
            // FLAG_SYSTEM sets the home screen and FLAG_LOCK sets the lock screen.
            downloadWallpaper(this, WallpaperManager.FLAG_SYSTEM)
        }
        binding.setLockScreenWallpaper.setOnClickListener{
            downloadWallpaper(this, WallpaperManager.FLAG_LOCK)
        }
    }

    companion object {
        //用于包装在固定的屏幕上装壁纸
        fun downloadWallpaper(fragment: WallpaperDetailItemFragment, flag: Int) {
            if (fragment.viewModel.data.value != null) {
                MainScope().launch(Dispatchers.IO) {
                    val byteArray = PictureFragment.getBitmap(fragment.viewModel.data.value as String)
                    val bitmapFactoryOptions = BitmapFactory.Options()
                    bitmapFactoryOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT
                    val bitmap = BitmapFactory.decodeByteArray(
                        byteArray, 0, byteArray.size,
                        bitmapFactoryOptions
                    )

                    // The setBitmap overload that takes a flag needs API 24. On older devices
                    // nothing is set and no message is shown.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        val wallpaperManager =
                            WallpaperManager.getInstance(fragment.requireContext())
                        // A null crop hint uses the whole bitmap, and true allows it to be backed
                        // up.
                        wallpaperManager.setBitmap(bitmap, null, true, flag)
                        if (fragment.isAdded) {
                            PermissionHelper.showMessage(fragment, "壁纸设置成功")

                            // Leaves the detail screen once the wallpaper is set.
                            fragment.activity?.findNavController(fragment.view!!.id)?.popBackStack()
                        }
                    }
                }
            } else {
                PermissionHelper.showMessage(fragment, "壁纸正在准备中，请稍后再试")
            }
        }
    }
}
