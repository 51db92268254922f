/*
 * Shows a keyboard list in a refreshable grid. The view model is bound into the layout,
 * pull-to-refresh and load-more both go to KeyboardListRefreshListener, and each new list value
 * reaches KeyboardListObserver for as long as the view lives. The first page is requested as soon
 * as the view exists.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import display.DensityUtil
import com.cookie.base.base.ObserveCallback
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.pelnonia.ztmhjl.databinding.FragmentKeyboardListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KeyboardListFragment :
    Hilt_KeyboardListFragment<FragmentKeyboardListBinding>() {

    val viewModel by viewModels<KeyboardListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onItemClick = KeyboardItemClickListener(this, 0)
        binding.refreshLayout.setOnRefreshListener(KeyboardListRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(KeyboardListRefreshListener(this))
        viewModel.listLiveData.observe(
            viewLifecycleOwner,
            KeyboardListObserver(ObserveCallback(2, this))
        )

        // Two columns with 15 dp gaps between items and none on the outer edges.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtil.dpToPx(15),
                false
            )
        )

        // loadNextPage suspends on the network call; from the starting page of 0 it fetches page 1
        // and replaces the list.
        lifecycleScope.launch {
            viewModel.loadNextPage()
        }
    }

}
