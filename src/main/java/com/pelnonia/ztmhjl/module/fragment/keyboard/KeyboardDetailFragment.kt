/*
 * Shows one keyboard skin's detail page. The view model and this fragment are bound into the
 * layout, whose buttons call openShow and openSetting. Creating the view starts two ad loads
 * through AdEventTracker. Both open methods go through openPage, which starts
 * FragmentAttachActivity with the target fragment's fully qualified class name as an extra.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ads.AdEventTracker
import com.cookie.base.base.FragmentAttachActivity
import com.pelnonia.ztmhjl.databinding.FragmentKeyboardDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KeyboardDetailFragment : Hilt_KeyboardDetailFragment<FragmentKeyboardDetailBinding>() {

    val viewModel by viewModels<KeyboardDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this

        AdEventTracker.loadIntentAd(this, "intent_ad_detail")
        AdEventTracker.loadNativeAd(this, "native_ad_all")
    }

    /** Opens the preview page of the skin (the layout's preview button). */
    fun openShow() {
        openPage("com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowFragment")
    }

    /** Opens the settings the skin needs to be applied (the layout's apply button). */
    fun openSetting() {
        openPage("com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingFragment")
    }

    private fun openPage(fragmentClass: String) {
        val bundle = Bundle()
        // The class name goes in as a String under the key "fragmentClass", so the page to open is
        // picked at run time.
        bundle.putSerializable("fragmentClass", fragmentClass)
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        val intent = Intent(requireActivity(), FragmentAttachActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
