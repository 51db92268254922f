/*
 * Shows a two-column grid of fonts held by BannerViewModel and handles taps on each row. A tap on
 * the download icon first goes through AdEventTracker.showAdThen and then runs LifecycleCallback
 * in a coroutine, and any other child tap opens FontDetailsNav. downloadFont fetches a file on the
 * IO dispatcher into the public Downloads folder, asks the media scanner to index it and reports
 * through success or fail. Both LiveData values of the view model are passed to BannerCallback,
 * position with 0 and fonts with 1.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdEventTracker
import com.cookie.base.base.OnItemChildClickListener
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.data.bean.FontBean
import com.pelnonia.ztmhjl.databinding.FragmentBannerBinding
import com.pelnonia.ztmhjl.utils.HttpClientUtils
import com.pelnonia.ztmhjl.utils.downloadFileCoroutine
import com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsNav
import dagger.hilt.android.AndroidEntryPoint
import dialog.LoadingDialog
import display.DensityUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class BannerFragment : Hilt_BannerFragment<FragmentBannerBinding>(), OnItemChildClickListener<FontBean> {

    val viewModel by viewModels<BannerViewModel>()
    private val adapter by lazy { FontAdapter() }
    /**
     * Kept as a Lazy, so the dialog and its requireContext() call wait until the first .value,
     * which must come while the fragment is attached.
     */
    val loadingDialog = lazy { LoadingDialog(requireContext()) }

    override fun onItemChildClick(root: View, v: View, item: FontBean, position: Int) {
        if (v.id == R.id.img_down) AdEventTracker.showAdThen(this) {
            lifecycleScope.launch {
                // it is the value that showAdThen hands to its block, and it is passed on
                // unchanged.
                LifecycleCallback(0, this@BannerFragment, item)(it)
            }
        }
        else FontDetailsNav.open(this, item)
    }

    suspend fun downloadFont(
        url: String, bean: FontBean,
        success: (File) -> Unit, fail: (Exception) -> Unit
    ) = try {
        // The name joins fontName and the extension HttpClientUtils returns for the url with a
        // dot, so a font with the same name and extension gets the same file name.
        val fileName = "${bean.fontName}.${HttpClientUtils.getFileExtension(url)}"
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Only the download runs on IO; the scan request and the callbacks run on the caller's
        // dispatcher.
        val file = withContext(Dispatchers.IO) { downloadFileCoroutine(url, fileName, downloadDir) }
        // Let the media scanner index the downloaded font file
        MediaScannerConnection.scanFile(
            requireContext(), arrayOf(file.absolutePath),
            arrayOf("application/x-font-ttf", "application/x-font-otf")
        ) { _, _ -> }; success(file)
    } catch (e: Exception) { fail(e) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(this@BannerFragment.viewModel)
            setPage(this@BannerFragment)
            // Two columns with 15 dp spacing, and no spacing on the outer edges.
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dpToPx(15), false))
            // img_down is the id that onItemChildClick checks to start a download.
            adapter.childViewIds = mutableListOf(R.id.img_down)
            adapter.onItemChildClickListener = this@BannerFragment
            recyclerView.adapter = adapter
        }
        // The restored position selects the fonts of its category, and the observer below
        // submits them to the list.
        viewModel.position.observe(viewLifecycleOwner) { position ->
            BannerCallback(this, 0)(position)
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.fonts.observe(viewLifecycleOwner) {
            BannerCallback(this, 1)(it)
        }
    }

}
