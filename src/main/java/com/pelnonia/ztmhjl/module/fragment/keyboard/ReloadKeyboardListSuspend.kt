package com.pelnonia.ztmhjl.module.fragment.keyboard

class ReloadKeyboardListSuspend(private val fragment: KeyboardListFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        // The page is reset to 0 before loading, unlike the plain load.
        viewModel.pageLiveData.value = 0
        viewModel.loadNextPage()
    }
}
