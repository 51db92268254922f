/*
 * position is read from the SavedStateHandle key "INTENT_BANNER_POSITION", so it survives
 * recreation, while fonts is kept only in memory.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelnonia.ztmhjl.data.bean.FontBean

class BannerViewModel(savedStateHandle: SavedStateHandle): ViewModel() {
    val position = savedStateHandle.getLiveData<Int>("INTENT_BANNER_POSITION")
    val fonts = MutableLiveData<List<FontBean>>()
}
