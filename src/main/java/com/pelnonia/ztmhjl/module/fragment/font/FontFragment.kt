/*
 * Shows a font home page with an auto-scrolling image banner and two two-column grids of fonts
 * taken from FontViewModel. Tapping a banner image opens the banner page through
 * BannerClickListener. Tapping a font's download icon shows an ad first and then hands off to
 * LifecycleCallback with type 1, which runs FontFragmentStoragePermissionTask once this fragment
 * is resumed; tapping elsewhere on a font opens its details. downloadFont saves a file into the
 * public Downloads folder on the IO dispatcher, asks the media scanner to index it and reports the
 * result through the supplied callbacks. The banner's start, stop and destroy follow the
 * fragment's onStart, onStop and onDestroy.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import ads.AdEventTracker
import app.AppHelper
import com.cookie.base.base.OnItemChildClickListener
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.pelnonia.ztmhjl.App
import com.pelnonia.ztmhjl.BuildConfig
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.data.bean.FontBean
import com.pelnonia.ztmhjl.databinding.FragmentFontBinding
import com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsNav
import com.pelnonia.ztmhjl.utils.HttpClientUtils
import com.pelnonia.ztmhjl.utils.downloadFileCoroutine
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import dialog.LoadingDialog
import display.DensityUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FontFragment : Hilt_FontFragment<FragmentFontBinding>(), OnItemChildClickListener<FontBean> {

    /**
     * Scoped to this fragment, so both grids read the same instance.
     */
    private val viewModel by viewModels<FontViewModel>()

    private val adapter1 by lazy { FontItemAdapter1() }
    private val adapter2 by lazy { FontItemAdapter2() }

    /**
     * Public so code outside the fragment can reach it; it is built on first access, which needs
     * the fragment attached because of requireContext.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the view model and the fragment to the layout's binding variables.
        binding.viewModel = viewModel
        binding.page = this

        binding.banner
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
            .apply {
                setIndicatorSelectedColor(Color.RED)
                setIndicatorNormalColor(Color.GRAY)
            }
            .setAdapter(object : BannerImageAdapter<Int>(
                listOf(R.drawable.banner_ic1, R.drawable.banner_ic2, R.drawable.banner_ic3)
            ) {
                override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                    holder.imageView.setImageResource(data)
                    holder.itemView.setOnClickListener {
                        // Every position opens the Banner page, which receives position + 1.
                        when (position) {
                            1 -> {
                                BannerClickListener(this@FontFragment, position, 0).onClick(it)
                            }
                            2 -> {
                                BannerClickListener(this@FontFragment, position, 0).onClick(it)
                            }
                            else -> {
                                BannerClickListener(this@FontFragment, position, 0).onClick(it)
                            }
                        }
                    }
                }
            }).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).setBannerRound(12f)

        // The 15 dp gap is converted to pixels so it keeps the same physical size on every screen
        // density, with a span count of 2.
        binding.recyclerView1.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtil.dpToPx(15),
                false,
            )
        )
        // Registers img_down as a child view whose clicks reach onItemChildClick with that id.
        adapter1.childViewIds = mutableListOf(R.id.img_down)
        adapter1.onItemChildClickListener = this
        binding.recyclerView1.adapter = adapter1
        adapter1.submitList(viewModel.firstFonts)

        binding.recyclerView2.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtil.dpToPx(15),
                false,
            )
        )
        adapter2.childViewIds = mutableListOf(R.id.img_down)
        adapter2.onItemChildClickListener = this
        binding.recyclerView2.adapter = adapter2
        adapter2.submitList(viewModel.secondFonts)
    }

    override fun onItemChildClick(root: View, v: View, item: FontBean, position: Int) {
        when (v.id) {
            R.id.img_down -> {
                // LifecycleCallback type 1 later receives a Boolean for whether the ad was
                // watched, together with this fragment and the tapped font.
                AdEventTracker.showAdThen(this, LifecycleCallback(1, this, item))
            }
            else -> {
                FontDetailsNav.open(this, item)
            }
        }
    }

    /**
     * Must be called from a coroutine. The file name is the font name plus the URL's extension, so
     * if getFileExtension returns ttf, a font named Song is saved as Song.ttf.
     */
    suspend fun downloadFont(
        url: String,
        font: FontBean,
        onSuccess: (File) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Every exception raised inside the try is passed to onFailure, including those from
        // building the path, from the download, from the scan request and from onSuccess itself.
        try {
            val fileName = "${font.fontName}.${HttpClientUtils.getFileExtension(url)}"
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Fails here while the fragment is detached, before the download starts
            requireContext()
            // The !! turns a null Downloads directory into an exception that ends up in onFailure.
            val downloadDir = dir!!
            // Network and disk work runs on the IO dispatcher, and the code after it resumes on
            // the caller's context.
            withContext(Dispatchers.IO) {
                downloadFileCoroutine(url, fileName, downloadDir)
            }.let { path ->
                MediaScannerConnection.scanFile(
                    requireContext(),
                    arrayOf(path.absolutePath),
                    arrayOf(
                        "application/x-font-ttf",
                        "application/x-font-otf"
                    )
                ) { path, uri ->
                    if (BuildConfig.DEBUG) {
                        // Logs the scan result only in debug builds.
                        Log.d("HttpClientUtils", "onSuccess${path}&${uri}")
                    }
                }
                // onSuccess runs right after the scan is requested, without waiting for the scan's
                // own callback.
                onSuccess(path)
            }
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.banner.destroy()
    }

    override fun onStart() {
        super.onStart()
        // Autoplay runs only while the fragment is started: it begins here and is stopped again in
        // onStop.
        binding.banner.start()
    }

    override fun onStop() {
        super.onStop()
        binding.banner.stop()
    }

}
