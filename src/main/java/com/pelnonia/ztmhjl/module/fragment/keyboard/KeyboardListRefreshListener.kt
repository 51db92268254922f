/*
 * Connects the refresh layout's two gestures to the keyboard list fragment, running the reload or
 * next-page suspend call as a coroutine.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh reloads from page 1; load-more fetches the next page. The list observer ends
 * both animations once the list is set.
 */
class KeyboardListRefreshListener(private val fragment: KeyboardListFragment) :
    OnRefreshListener, OnLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Launched in the fragment's lifecycleScope, so the load is cancelled once the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
            ReloadKeyboardListSuspend(fragment)()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.lifecycleScope.launch {
            LoadKeyboardListSuspend(fragment)()
        }
    }
}
