/*
 * Forwards to the view model's load without changing the page or the grid size.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.list

/**
 * 加载壁纸数据的协程帮助方法
 */
suspend fun loadCoroutine(fragment: WallpaperListFragment) {
    fragment.viewModel.load()
}
