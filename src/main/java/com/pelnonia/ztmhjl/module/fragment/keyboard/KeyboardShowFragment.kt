/*
 * Displays a keyboard screen through data binding, giving the layout its view model and this
 * fragment itself as binding variables; it sets up nothing else.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pelnonia.ztmhjl.databinding.FragmentKeyboardShowBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KeyboardShowFragment :
    Hilt_KeyboardShowFragment<FragmentKeyboardShowBinding>() {

    private val viewModel by viewModels<KeyboardShowViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
    }
}
