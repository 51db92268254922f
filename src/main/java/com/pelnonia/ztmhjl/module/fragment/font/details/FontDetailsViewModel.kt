/*
 * Exposes the details screen's font as LiveData backed by the saved state entry INTENT_FONT_ITEM,
 * so values set on it are stored there.
 */
package com.pelnonia.ztmhjl.module.fragment.font.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelnonia.ztmhjl.data.bean.FontBean

class FontDetailsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val fontItem: MutableLiveData<FontBean> = savedStateHandle.getLiveData<FontBean>("INTENT_FONT_ITEM")

}
