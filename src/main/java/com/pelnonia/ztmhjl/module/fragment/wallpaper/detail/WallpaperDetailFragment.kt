/*
 * Shows a swipeable, full-screen pager of wallpaper detail pages, one WallpaperDetailItemFragment
 * per position. On view creation it turns off status-bar light mode for the detected system type
 * and makes the bar translucent. It then builds the adapter, which passes position, format and
 * screen to each page as arguments. Page changes are written back to viewModel.positionData, and
 * the pager opens on whatever position that holds.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pelnonia.ztmhjl.databinding.FragmentWallpaperDetailBinding
import com.pelnonia.ztmhjl.utils.StatusBarHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WallpaperDetailFragment : Hilt_WallpaperDetailFragment<FragmentWallpaperDetailBinding>() {
    private val viewModel: WallpaperDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 按当前模式调整窗口
        val activity = requireActivity()
        // The when has no else branch, so for any other type the window is left as it is.
        when (StatusBarHelper.statusBarType) {
            StatusBarHelper.TYPE_MIUI -> StatusBarHelper.setMiuiLightMode(activity.window, false)
            StatusBarHelper.TYPE_FLYME -> StatusBarHelper.setFlymeLightMode(activity.window, false)
            StatusBarHelper.TYPE_ANDROID_M -> StatusBarHelper.setLightMode(activity.window, false)
        }
        StatusBarHelper.translucent(requireActivity())
        binding.vm = viewModel
        binding.toolbarBack.setOnClickListener { requireActivity().finish() }

        // Falls back to 20 pages when the caller passed no "total".
        val total = requireArguments().getInt("total", 20)
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // One page per wallpaper the list had loaded; each page loads its own wallpaper
                // by position, so paging stops at the last one.
                return total
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = WallpaperDetailItemFragment()
                // These keys match the ones WallpaperDetailItemViewModel reads from its
                // SavedStateHandle, so renaming one side breaks the other.
                fragment.arguments =  bundleOf(
                    "position" to position,
                    "format" to viewModel.format,
                    "screen" to viewModel.screen
                )
                return fragment
            }
        }
        // The callback is registered before the adapter and setCurrentItem, so positionData keeps
        // following the visible page. Because the view model outlives the view, a recreated view
        // reopens on that page.
        binding.viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.positionData.value=position
            }
        })
        binding.viewPager.adapter = adapter
        // positionData must already hold a value here, or the !! throws. For example, 5 with a
        // total of 20 opens the sixth page without animating.
        binding.viewPager.setCurrentItem(viewModel.positionData.value!!, false)
        // Keeps one page on each side of the visible one created, so the neighbours are ready when
        // swiped to.
        binding.viewPager.offscreenPageLimit = 1
        requireActivity().title = ""
    }
}
