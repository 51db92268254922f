/*
 * Keeps a fixed set of category labels next to an injected SavedStateHandle that nothing here
 * reads.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class KeyboardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The list is mutable, so callers can change it; it starts with nine Chinese labels.
     */
    val categories = mutableListOf(
        "卡通",
        "动物",
        "风景",
        "清纯",
        "游戏",
        "绘画",
        "明星",
        "城市",
        "动漫"
    )

}
