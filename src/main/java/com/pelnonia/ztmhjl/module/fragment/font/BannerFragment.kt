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
import com.pelnonia.ztmhjl.utils.downloadFile
import dagger.hilt.android.AndroidEntryPoint
import display.DensityUtil
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BannerFragment : Hilt_BannerFragment<FragmentBannerBinding>(), OnItemChildClickListener {

    private val viewModel by viewModels<BannerViewModel>()
    private val adapter by lazy { FontAdapter() }
    private val layoutManager by lazy { GridLayoutManager(requireContext(), 2) }

    override fun onItemChildClick(root: View, v: View, data: Any?, pos: Int) {
        // A null or non-FontBean item throws ClassCastException here.
        val bean = data as FontBean
        // The download starts only after the ad flow hands control back.
        if (v.id == R.id.img_down) AdEventTracker.showAdThen(this) {
            lifecycleScope.launch {
                downloadFont(bean.videoUrl, bean, { Toast.makeText(requireContext(), R.string.download_to, Toast.LENGTH_SHORT).show() }, { e -> Log.e("downloadKeyboard", "下载文件失败: ${e.message}") })
            }
        }
        else com.bumptech.glide.f.f(this, bean)
    }

    private suspend fun downloadFont(
        url: String, bean: FontBean,
        success: (File) -> Unit, fail: (Exception) -> Unit
    ) = try {
        // The name is fontName, a dot, then the extension taken from the URL.
        val fileName = "${bean.fontName}.${HttpClientUtils.getFileExtension(url)}"
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = downloadFile(requireContext(), url, fileName, downloadDir)
        // Let the media scanner index the downloaded font file
        MediaScannerConnection.scanFile(
            requireContext(), arrayOf(file.absolutePath),
            arrayOf("application/x-font-ttf", "application/x-font-otf")
        ) { _, _ -> }; success(file)
    } catch (e: Exception) { fail(e) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().apply {
            setViewModel(this@BannerFragment.viewModel)
            setPage(this@BannerFragment)
            // Two columns to match the two-span grid, 15 dp apart, with no outer edge spacing.
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dpToPx(15), false))
            adapter.childClickIds = mutableListOf(R.id.img_down)
            adapter.onItemChildClickListener = this@BannerFragment
            recyclerView.adapter = adapter
        }
        // The restored position is copied into downloadState, which makes the observer below
        // redraw the whole list.
        viewModel.position.observe(viewLifecycleOwner) { position ->
            viewModel.downloadState.value = position
        }

        viewModel.downloadState.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
    }

}
