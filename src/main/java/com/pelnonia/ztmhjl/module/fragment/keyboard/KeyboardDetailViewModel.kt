/*
 * Holds the state of the skin detail page: the chosen KeyboardBean, the Application and a loaded
 * flag.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelnonia.ztmhjl.data.bean.KeyboardBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class KeyboardDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    app: Application
) : ViewModel() {

    val application: Application = app

    /**
     * Backed by the saved-state handle, so the value outlives process recreation; it is null when
     * nothing was stored under the key.
     */
    val keyboardItem: MutableLiveData<KeyboardBean> = savedStateHandle.getLiveData<KeyboardBean>("INTENT_KEYBOARD_ITEM")

    var loaded = false
}
