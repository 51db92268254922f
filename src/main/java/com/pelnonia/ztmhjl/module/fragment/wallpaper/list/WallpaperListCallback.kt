/*
 * Handles updates for the wallpaper fragment. A list ends both refresh and load-more and then
 * applies the stored grid size as the span count. A size launches the grid-rebuild coroutine.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.list

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch

internal class WallpaperListCallback(
    private val fragment: WallpaperListFragment,
) {

    /**
     * The list contents are unused here, and gridSize must be non-null at this point or the !!
     * throws.
     */
    operator fun invoke(list: List<*>) {
        fragment.binding.refreshLayout.finishRefresh()
        fragment.binding.refreshLayout.finishLoadMore()
        (fragment.binding.recyclerView.layoutManager as GridLayoutManager).spanCount =
            fragment.viewModel.gridSize.value!!
    }

    operator fun invoke(size: Int?) {
        fragment.lifecycleScope.launch { applyGridCoroutine(fragment, size) }
    }
}
