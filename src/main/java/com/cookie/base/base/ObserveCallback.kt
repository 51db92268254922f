/*
 * Observer that runs a fixed reaction for each kind; kinds other than 2 do nothing.
 */
package com.cookie.base.base

import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListFragment

/**
 * Observer callbacks chosen by [kind]. Kind 2: a new keyboard list arrived, so the refresh and
 * load-more indicators of the [target] list page stop.
 */
class ObserveCallback(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Both indicators stop together, whichever one was running; target must be a
            // KeyboardListFragment.
            2 -> (target as KeyboardListFragment).binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
    }
}
