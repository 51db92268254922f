/*
 * Sets the page to 0 before calling load, so load sees the reset page.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.list

/**
 * 重置并重新加载数据的协程帮助方法
 * 重置页码到初始值并重新加载数据
 */
suspend fun resetLoadCoroutine(fragment: WallpaperListFragment) {
    fragment.viewModel.run {
        page.value = 0
        load()
    }
}
