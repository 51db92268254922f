package com.pelnonia.ztmhjl.module.fragment.keyboard

class ReloadKeyboardListSuspend(private val fragment: KeyboardListFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val shownPage = viewModel.pageLiveData.value
        // The page is reset to 0 before loading, unlike the plain load.
        viewModel.pageLiveData.value = 0
        viewModel.loadNextPage()
        // A failed reload leaves page 0 while the old pages are still shown: keep counting from them.
        if (viewModel.pageLiveData.value == 0) viewModel.pageLiveData.value = shownPage
    }
}
