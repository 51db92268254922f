package com.pelnonia.ztmhjl.module.fragment.wallpaper.list

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch

internal class WallpaperListCallback(
    private val fragment: WallpaperListFragment,
) {

    operator fun invoke(list: List<*>) {
        fragment.binding.refreshLayout.finishRefresh()
        // If M0 is 100 ms before now, the delay is 200, passed as 200 shl 16; any value is clamped
        // to 0..300.
        val refreshLayout = fragment.binding.refreshLayout
        // 延迟时间不超过 300ms
        refreshLayout.finishLoadMore()
        // Throws if gridSize has no value yet.
        (fragment.binding.recyclerView.layoutManager as GridLayoutManager).spanCount =
            fragment.viewModel.gridSize.value!!
    }

    operator fun invoke(size: Int?) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled when that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch { applyGridCoroutine(fragment, size) }
    }
}
