/*
 * Fetches the 24-item page containing model.position and stores that item; e.g. position 50 gives
 * page 3, index 2.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

class LoadWallpaperPageLambda(private val model: WallpaperDetailItemViewModel) {
    suspend operator fun invoke() {
        val result = model.appApi.getWallpaperList(model.screen, model.format, model.position / 24 + 1)
        model.data.value = result.data[model.position % 24]
    }
}
