/*
 * Builds a tab bar over a ViewPager2 with one KeyboardListFragment page for each entry of the view
 * model's categories. The same list sizes both the adapter and, through TabLayoutMediator, the
 * tabs, so tab N always matches page N.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnonia.ztmhjl.databinding.FragmentKeyboardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KeyboardFragment : Hilt_KeyboardFragment<FragmentKeyboardBinding>() {

    val viewModel by viewModels<KeyboardViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val theBinding = binding
        theBinding.viewModel = viewModel
        theBinding.page = this
        val tabLayout = theBinding.tabLayout
        val categories = viewModel.categories
        // Passing this fragment keeps the page fragments in its child fragment manager and tied to
        // its lifecycle.
        val pagerAdapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return categories.size
            }

            override fun createFragment(position: Int): Fragment {
                val category = categories[position]
                return KeyboardListFragment().apply {
                    // Each page gets its category under the key "msg". An empty list gives no
                    // pages and no tabs.
                    arguments = bundleOf("msg" to category)
                }
            }
        }
        theBinding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the current one created.
        theBinding.viewPager.offscreenPageLimit = 1
        tabLayout.addOnTabSelectedListener(KeyboardTabListener(this))
        // attach needs the pager's adapter to be set already, otherwise it throws
        // IllegalStateException.
        TabLayoutMediator(
            tabLayout,
            theBinding.viewPager,
            KeyboardTabConfigurator(this, categories, 0)
        ).attach()
    }
}
