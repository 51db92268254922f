/*
 * Wraps the view model's next-page load as a suspending callable object.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

class KeyboardListContinuation(private val viewModel: KeyboardListViewModel) {
    suspend operator fun invoke() = viewModel.loadNextPage()
}
