/*
 * Shows the wallpaper categories as tabs over a ViewPager2, with one WallpaperListFragment per
 * category. The tab list comes from the view model. Tab titles are set by KeyboardTabConfigurator,
 * and selection changes go to WallpaperTabSelectionListener.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.databinding.FragmentWallpaperBinding
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardTabConfigurator
import com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WallpaperFragment : Hilt_WallpaperFragment<FragmentWallpaperBinding>() {
    val viewModel: WallpaperViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        val tabLayout = binding.tabLayout
        val tabs = viewModel.categories
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Each page gets its category's integer id as "format". Position 0 gets 3, and
            // position 1 gets 5.
            override fun createFragment(position: Int) = WallpaperListFragment().apply {
                arguments = bundleOf("format" to tabs[position].first)
            }
        }
        binding.viewPager.adapter = adapter
        // Keeps one neighbouring page on each side alive beside the visible one.
        binding.viewPager.offscreenPageLimit = 1
        tabLayout.addOnTabSelectedListener(WallpaperTabSelectionListener(this))
        // The adapter is set before this call, which is needed because the mediator reads it when
        // attached.
        TabLayoutMediator(tabLayout, binding.viewPager, KeyboardTabConfigurator(this, tabs, 1))
            .attach()
    }
}
