/*
 * Holds the wallpaper detail arguments: position is live and kept across process death by
 * SavedStateHandle, while format and screen are read once and default to 0.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class WallpaperDetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    // 位置数据（可保存状态）
    val positionData: MutableLiveData<Int> = savedStateHandle.getLiveData<Int>("position", 0)

    // 屏幕和格式参数
    val format: Int = savedStateHandle.get<Int>("format") ?: 0
    val screen: Int = savedStateHandle.get<Int>("screen") ?: 0
}
