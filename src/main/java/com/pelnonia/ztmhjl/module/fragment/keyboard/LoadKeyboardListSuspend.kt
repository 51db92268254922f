/*
 * Loads the next page through the fragment's view model, which is read on each call.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

class LoadKeyboardListSuspend(private val fragment: KeyboardListFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.loadNextPage()
    }
}
