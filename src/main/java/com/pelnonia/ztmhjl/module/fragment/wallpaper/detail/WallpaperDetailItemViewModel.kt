/*
 * Holds one detail page's arguments, read from SavedStateHandle with defaults (format 0, position
 * 0, screen 3). data is LiveData stored under the saved-state key "data". Its page load is started
 * once, when the view model is constructed.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WallpaperDetailItemViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val appApi: AppApi
) : ViewModel() {
    val format = savedStateHandle.get<Int>("format") ?:0
    val position = savedStateHandle.get<Int>("position") ?:0
    val screen=savedStateHandle.get<Int>("screen")?:3
    val data = savedStateHandle.getLiveData<Any?>("data",)

    /** Image load option read by WallpaperDetailItemHandler: 1 adds a centre crop. */
    @JvmField
    val type = 0
    init {
        // Launched in viewModelScope from init, so the load runs once per view model, not each
        // time the page's view is recreated.
        viewModelScope.launch {
            LoadWallpaperPageLambda(this@WallpaperDetailItemViewModel)()
        }
    }
}
