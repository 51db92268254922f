/*
 * Sets up the grid page of one wallpaper category. It binds the view model and the click handler
 * to the layout, builds a grid sized from the view model and routes both refresh gestures into one
 * launch helper. Each new list from the view model goes to WallpaperListCallback while the view
 * lives. The first page is fetched only when the view model holds no list yet, so a recreated view
 * keeps what was already loaded.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.pelnonia.ztmhjl.databinding.FragmentWallpaperListBinding;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardItemClickListener;

import dagger.hilt.android.AndroidEntryPoint;
import display.DensityUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One wallpaper category (argument "format") as a two-column grid: pull to reload page 1, pull up
 * for the next page, tap to open the detail pager.
 */
@AndroidEntryPoint
public class WallpaperListFragment extends Hilt_WallpaperListFragment<FragmentWallpaperListBinding> {

    private WallpaperListViewModel viewModel;

    /**
     * Created on the first call and then cached; the provider returns the same instance for this
     * fragment until it is destroyed, and the base class's Hilt factory builds it.
     */
    public WallpaperListViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(WallpaperListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentWallpaperListBinding binding = getBinding();
        WallpaperListViewModel viewModel = getViewModel();
        binding.setVm(viewModel);
        binding.setOnItemClick(new KeyboardItemClickListener(this, 1));
        // getValue() unboxes the Integer; gridSize starts at 2, so a fresh view model gives two
        // columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), viewModel.getGridSize().getValue()));
        // applyGridCoroutine swaps this decoration out (index 0) when the grid size changes.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dpToPx(15), true));
        // Pull-down resets to page 1; pull-up asks for the page after the last one loaded.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> launch(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> launch(false));
        WallpaperListCallback callback = new WallpaperListCallback(this);
        // Observing with getViewLifecycleOwner stops delivery when the view is destroyed, while
        // the view model and its list survive.
        viewModel.list.observe(getViewLifecycleOwner(), list -> callback.invoke(list));
        // Null or empty means nothing is shown yet, as before the first load or after a failed
        // first load; a view recreated over a filled list skips the fetch.
        if (viewModel.list.getValue() == null || viewModel.list.getValue().isEmpty()) {
            launch(false);
        }
    }

    /** Reloads from page 1 when reset, else loads the next page. */
    private void launch(boolean reset) {
        // The coroutine builder called from Java: the lambda is the suspend block, receives the
        // continuation and runs either the reset load or the plain load; lifecycleScope cancels it
        // when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> reset
                        ? ResetLoadCoroutineKt.resetLoadCoroutine(this, continuation)
                        : LoadCoroutineKt.loadCoroutine(this, continuation));
    }
}
