package com.pelnonia.ztmhjl.module.fragment.keyboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ads.AdEventTracker
import com.pelnonia.ztmhjl.databinding.FragmentKeyboardDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Binding variables are set after super.onViewCreated, which leaves the binding ready for use.
 */
@AndroidEntryPoint
class KeyboardDetailFragment : Hilt_KeyboardDetailFragment<FragmentKeyboardDetailBinding>() {

    val viewModel by viewModels<KeyboardDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this

        // Both ad events report from inside onViewCreated, so they fire again each time the view
        // is recreated.
        AdEventTracker.trackIntentAd(this, "intent_ad_detail")
        AdEventTracker.trackNativeAd(this, "native_ad_all")
    }
}
