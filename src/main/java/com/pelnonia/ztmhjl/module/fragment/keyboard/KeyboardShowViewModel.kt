/*
 * View model with no state or methods of its own, holding only the SavedStateHandle that Hilt
 * injects.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class KeyboardShowViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

}
