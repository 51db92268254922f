/*
 * Keeps the paged wallpaper list of one category and screen value, both read from saved state.
 * load() advances the page counter, calls AppApi.getWallpaperList and then replaces or extends the
 * list. On failure it rolls the counter back and shows a toast instead.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.AppApi
import com.pelnonia.ztmhjl.data.bean.SjbzBean
import dagger.hilt.android.lifecycle.HiltViewModel
import permission.PermissionHelper
import javax.inject.Inject

@HiltViewModel
class WallpaperListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appApi: AppApi,
    private val application: Application
) : ViewModel() {

    /** Category sent as "format"; comes from the list page's arguments. */
    val format: MutableLiveData<Int> = savedStateHandle.getLiveData("format")

    /**
     * Second query value sent with each request; 3 unless the arguments carry "screen".
     */
    val screen: MutableLiveData<Int> = savedStateHandle.getLiveData("screen", 3)

    /** The last page loaded; 0 before the first. */
    val page: MutableLiveData<Int> = MutableLiveData(0)

    /** Columns of the grid. */
    val gridSize: MutableLiveData<Int> = MutableLiveData(2)

    /** Every wallpaper loaded so far, in page order (the list binding reads the field). */
    @JvmField
    val list: MutableLiveData<List<SjbzBean>> = MutableLiveData()

    /**
     * Loads the page after [page]: page 1 replaces the list, later pages append to it. On failure
     * the list stays and the page goes back so the same page is asked again next time.
     */
    suspend fun load() {
        val result: List<SjbzBean> = try {
            // Incremented before the call so that the request asks for the new page, e.g. 0
            // becomes 1 on the first load; a missing format or screen makes !! throw inside the
            // try, so the load counts as failed.
            page.value = page.value!! + 1
            appApi.getWallpaperList(screen.value!!, format.value!!, page.value!!).data
        } catch (e: Exception) {
            e.printStackTrace()
            PermissionHelper.showToast(application, "服务不可用，请稍后再试")
            // Undoes the increment, e.g. a failed page 3 leaves page at 2, so the next load asks
            // for 3 again.
            page.value = page.value!! - 1
            // The shown list stays; setting it again still tells the observer that the load ended.
            return run { list.value = list.value.orEmpty() }
        }
        // Page 1 drops what was shown; any later page, e.g. 3, is added after the items of pages 1
        // and 2.
        if (page.value == 1) {
            list.value = result
        } else {
            list.value = list.value.orEmpty() + result
        }
    }
}
