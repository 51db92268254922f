package com.pelnonia.ztmhjl.module.fragment.keyboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.AppApi
import com.pelnonia.ztmhjl.App
import com.pelnonia.ztmhjl.data.bean.KeyboardBean
import dagger.hilt.android.lifecycle.HiltViewModel
import permission.PermissionHelper
import javax.inject.Inject

@HiltViewModel
class KeyboardListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val appApi: AppApi
) : ViewModel() {

    //两个参数 search page
    val msgLiveData = savedStateHandle.getLiveData<String>(key = "msg")
    val pageLiveData = savedStateHandle.getLiveData(key = "page", initialValue = 0)
    val listLiveData =
        savedStateHandle.getLiveData<List<KeyboardBean>>(key = "list")

    /**
     * 加载下一页
     */
    suspend fun loadNextPage() {
        // Needs "msg" already in the saved state; "page" starts at 0 and holds the last loaded page, so 0
        // fetches page 1.
        val list: List<KeyboardBean> = try {
            pageLiveData.value = pageLiveData.value!! + 1
            val beanPage = appApi.getKeyboardList(
                msgLiveData.value!!,
                pageLiveData.value!!
            )
            beanPage.data
        } catch (e: Exception) {
            e.printStackTrace()
            PermissionHelper.showToast(App.appContext, "服务不可用，请稍后再试")
            // Undo the increment so the failed page is requested again.
            pageLiveData.value = pageLiveData.value!! - 1
            // The shown list stays; setting it again still tells the observer that the load ended.
            return run { listLiveData.value = listLiveData.value.orEmpty() }
        }
        // Page 1 replaces the list; later pages append, e.g. 20 + 20 = 40 items.
        if (pageLiveData.value == 1) {
            listLiveData.value = list
        } else {
            listLiveData.value = listLiveData.value.orEmpty() + list
        }
    }
}
