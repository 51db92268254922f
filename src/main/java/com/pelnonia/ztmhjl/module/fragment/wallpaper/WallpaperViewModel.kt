/*
 * Holds the wallpaper category list and a "screen" value kept in saved state.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cookie.base.config.ServiceConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WallpaperViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, serviceConfig: ServiceConfig
) : ViewModel() {
    /**
     * Each pair holds an integer id, sent to list pages as "format", and a tab label. The ids are
     * not contiguous: 4 is missing.
     */
    val categories: List<Pair<Int, String>> = mutableListOf(
        3 to "风景",
        5 to "明星",
        6 to "机械",
        7 to "动物",
        8 to "文字",
        9 to "城市",
        10 to "视觉",
        11 to "物语",
        12 to "情感",
        13 to "设计",
        14 to "男人"
    )

    /**
     * Backed by SavedStateHandle, so the value survives process recreation. It starts at 3 when
     * "screen" was never saved.
     */
    val screenLiveData: MutableLiveData<Int> = savedStateHandle.getLiveData("screen", 3)
}
