/*
 * Switches the wallpaper list to a new column count: it stores the size, resets the page to 0,
 * calls load, and then rebuilds the grid spacing decoration.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.list

import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import display.DensityUtil.dpToPx

/**
 * 应用网格布局的协程帮助方法
 */
suspend fun applyGridCoroutine(fragment: WallpaperListFragment, size: Int?) {
    fragment.viewModel.apply {
        gridSize.value = size
        page.value = 0
        load()
    }
    fragment.binding.apply {
        recyclerView.adapter = null
        // Removes the first decoration before adding the new one, so the old spacing is replaced
        // rather than stacked.
        recyclerView.removeItemDecorationAt(0)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                fragment.viewModel.gridSize.value!!, dpToPx(15), true
            )
        )
    }
}
