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
    /**
     * These keys come from the pager's arguments. If a key is missing, format and position default
     * to 0 and screen to 3.
     */
    val format = savedStateHandle.get<Int>("format") ?:0
    val position = savedStateHandle.get<Int>("position") ?:0
    val screen=savedStateHandle.get<Int>("screen")?:3
    val data = savedStateHandle.getLiveData<Any?>("data",)
    init {
        viewModelScope.launch {
            PictureFragment.getWallpaper(appApi, position,screen, format) {
                // postValue lets the callback deliver from any thread.
                data.postValue(it)
            }
        }
    }
}
