/*
 * Binds SystemSettingViewModel and this fragment into the layout, then has the view model read
 * both system settings again on every resume.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pelnonia.ztmhjl.databinding.FragmentSystemSettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows whether the accessibility service and the overlay permission are on; a row that is off
 * opens its settings screen. The states are read again each time the page resumes.
 */
@AndroidEntryPoint
class SystemSettingFragment : Hilt_SystemSettingFragment<FragmentSystemSettingBinding>() {

    /**
     * viewModels returns a Lazy; the view model is created on the first read of value, which
     * happens in onViewCreated.
     */
    val viewModel = viewModels<SystemSettingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel.value
        binding.page = this
    }

    override fun onResume() {
        super.onResume()
        // Resume is also when the user comes back from a settings screen, so refreshing here shows
        // any change they made.
        viewModel.value.refresh()
    }
}
