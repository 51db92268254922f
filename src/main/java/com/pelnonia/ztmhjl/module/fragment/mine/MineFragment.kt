/*
 * Hooks the Mine tab's layout to this fragment once the view exists; the rows of the layout call
 * back into the page through that binding.
 */
package com.pelnonia.ztmhjl.module.fragment.mine

import android.os.Bundle
import android.view.View
import com.pelnonia.ztmhjl.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Mine tab: feedback, the contact e-mail, the version, and the two text pages.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row listeners act on this page.
        binding.page = this
    }
}
