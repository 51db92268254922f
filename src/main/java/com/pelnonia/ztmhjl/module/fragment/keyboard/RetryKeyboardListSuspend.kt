/*
 * Resets the page counter to 0, then loads the next page; nothing restores the previous counter
 * afterwards.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

class RetryKeyboardListSuspend(private val fragment: KeyboardListFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.pageLiveData.value = 0
        viewModel.loadNextPage()
    }
}
