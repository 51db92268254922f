/*
 * Opens the system overlay permission screen for this app's own package, but only while the view
 * model reports overlay permission as not granted.
 */
package com.pelnonia.ztmhjl.databinding

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingFragment

class OverlayPermissionClickListener : View.OnClickListener {
    lateinit var fragment: SystemSettingFragment

    override fun onClick(arg0: View?) {
        val systemSettingViewModel = fragment.viewModel.value

        // Only an explicit false starts the settings screen; null or true ignores the click.
        if (systemSettingViewModel.overlayEnabled.value == false) {
            val packageName = fragment.requireActivity().packageName
            // The package: URI makes the settings screen show this app directly instead of the
            // full list.
            val open = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            // Request code 1001 matches the accessibility listener, so both results arrive under
            // the same code.
            fragment.startActivityForResult(open, 1001)
        }
    }

}
